package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Data is nullable, so callers must check it before use.
 */
@Keep
data class UserProperty(
    @field:k_2(name = "Code") val code: Int,
    @field:k_2(name = "Message") val msg: String,
    @field:k_2(name = "Data") val data: UserData?,
)
