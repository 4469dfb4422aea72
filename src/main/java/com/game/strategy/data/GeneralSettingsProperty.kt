package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Bundles the settings with the projectile and rank lists. Both lists are non-null.
 */
@Keep
data class GeneralSettingsProperty(@k_2(name = "Settings")val settings: SettingsProperty,
                                   @k_2(name = "Projectiles")val projectiles: List<ProjectileProperty>,
                                   @k_2(name = "Ranks")val ranks: List<RankProperty>)
