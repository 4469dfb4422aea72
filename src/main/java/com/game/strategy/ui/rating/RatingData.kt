package com.game.strategy.ui.rating

import androidx.annotation.Keep
import t8.k_2

@Keep
data class RatingData(
    @field:k_2(name = "ID") val userID: Int,
    @field:k_2(name = "Name") val userName: String,
    @field:k_2(name = "Rank_ID") val rankID: Int,
    @field:k_2(name = "Score") val score: Int,
    @field:k_2(name = "Rating_Position") val ratingPosition: Int,
)
