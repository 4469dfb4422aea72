/*
 * Maps a settings reply of Code, Message and a Data object.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Unlike GameOverProperty, data is a non-null nested object rather than a string.
 */
@Keep
data class GameSettingsProperty (@Json(name = "Code") val code: Int,
                                 @Json(name = "Message") val msg: String,
                                 @Json(name = "Data") val data: GeneralSettingsProperty)
