/*
 * Maps one JSON rating row holding a user's ID, name, rank ID, score and rating position.
 */
package com.game.strategy.ui.rating

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RatingData(
    @field:Json(name = "ID") val userID: Int,
    @field:Json(name = "Name") val userName: String,
    @field:Json(name = "Rank_ID") val rankID: Int,
    @field:Json(name = "Score") val score: Int,
    @field:Json(name = "Rating_Position") val ratingPosition: Int,
)
