/*
 * Response envelope that Moshi maps from the Code, Message and Data keys; a missing or null Data
 * becomes null.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RewardsTimeProperty(
    @field:Json(name = "Code")
    val code: Int,
    @field:Json(name = "Message")
    val msg: String,
    @field:Json(name = "Data")
    val data: RewardProperty?
)
