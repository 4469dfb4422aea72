/*
 * Maps a JSON reply holding only a status code and message.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserStatusProperty(
    @field:Json(name = "Code") val code: Int,
    @field:Json(name = "Message") val msg: String,
)
