package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Unlike GameOverProperty, Data is required here and holds the full settings object.
 */
@Keep
data class GameSettingsProperty (@k_2(name = "Code") val code: Int,
                                 @k_2(name = "Message") val msg: String,
                                 @k_2(name = "Data") val data: GeneralSettingsProperty)
