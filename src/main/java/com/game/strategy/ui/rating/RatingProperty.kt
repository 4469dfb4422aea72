package com.game.strategy.ui.rating

import androidx.annotation.Keep
import t8.k_2

/**
 * Data is non-nullable here, unlike UserProperty's.
 */
@Keep
data class RatingProperty(
    @field:k_2(name = "Code") val code: Int,
    @field:k_2(name = "Message") val msg: String,
    @field:k_2(name = "Data") val data: List<RatingData>
)
