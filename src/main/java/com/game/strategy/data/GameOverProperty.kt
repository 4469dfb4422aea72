package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Same Code/Message envelope as the settings response, but Data here may be null.
 */
@Keep
data class GameOverProperty(@k_2(name = "Code") val code: Int,
                            @k_2(name = "Message") val msg: String,
                            @k_2(name = "Data") val data: String?)
