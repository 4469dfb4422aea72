/*
 * Groups the settings payload: one SettingsProperty plus lists of projectiles and ranks.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Each JSON array maps to one list.
 */
@Keep
data class GeneralSettingsProperty(@Json(name = "Settings")val settings: SettingsProperty,
                                   @Json(name = "Projectiles")val projectiles: List<ProjectileProperty>,
                                   @Json(name = "Ranks")val ranks: List<RankProperty>)
