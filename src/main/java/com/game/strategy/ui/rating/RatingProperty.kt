/*
 * Maps a JSON rating reply with code, message and a list of RatingData rows.
 */
package com.game.strategy.ui.rating

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RatingProperty(
    @field:Json(name = "Code") val code: Int,
    @field:Json(name = "Message") val msg: String,
    @field:Json(name = "Data") val data: List<RatingData>
)
