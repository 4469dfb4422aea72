package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Kept from shrinking. requiredWins is a plain Int with no range check.
 */
@Keep
data class RankProperty (@k_2(name = "ID")val id: Int,
                         @k_2(name = "Name")val name: String,
                         @k_2(name = "Required_Wins")val requiredWins: Int)
