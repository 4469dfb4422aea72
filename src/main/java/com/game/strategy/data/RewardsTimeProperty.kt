package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * data is nullable, so callers must handle a response without a reward.
 */
@Keep
data class RewardsTimeProperty(
    @field:k_2(name = "Code")
    val code: Int,
    @field:k_2(name = "Message")
    val msg: String,
    @field:k_2(name = "Data")
    val data: RewardProperty?
)
