/*
 * Maps one rank with its ID, name and the wins it requires.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RankProperty (@Json(name = "ID")val id: Int,
                         @Json(name = "Name")val name: String,
                         @Json(name = "Required_Wins")val requiredWins: Int)
