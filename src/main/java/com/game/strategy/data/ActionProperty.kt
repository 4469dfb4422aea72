package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

@Keep
data class ActionProperty(@k_2(name = "mode") val mode: Int,
                          @k_2(name = "gameID")val gameID: String,
                          @k_2(name = "action")val action: String,
                          @k_2(name = "type")val type: Int,
                          @k_2(name = "enemyConnectionID")val enemyConnectionID: Int,
                          @k_2(name = "enemyConnectionID_2")val enemyConnectionID2: Int,
                          @k_2(name = "detail")val detail: String)
