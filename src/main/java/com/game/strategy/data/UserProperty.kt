/*
 * Maps a JSON reply with code, message and user data that may be absent.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserProperty(
    @field:Json(name = "Code") val code: Int,
    @field:Json(name = "Message") val msg: String,
    @field:Json(name = "Data") val data: UserData?,
)
