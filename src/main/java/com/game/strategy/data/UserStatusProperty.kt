package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Carries only a code and a message, with no data payload.
 */
@Keep
data class UserStatusProperty(
    @field:k_2(name = "Code") val code: Int,
    @field:k_2(name = "Message") val msg: String,
)
