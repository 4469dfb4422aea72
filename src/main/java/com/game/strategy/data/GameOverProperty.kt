/*
 * Maps a game-over reply of Code, Message and Data.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Only data is nullable; code and msg are not.
 */
@Keep
data class GameOverProperty(@Json(name = "Code") val code: Int,
                            @Json(name = "Message") val msg: String,
                            @Json(name = "Data") val data: String?)
