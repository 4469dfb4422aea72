/*
 * Holds one game action read through Moshi, with each property taken from the JSON key named in
 * its annotation.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The Kotlin name enemyConnectionID2 is filled from the key enemyConnectionID_2.
 */
@Keep
data class ActionProperty(@Json(name = "mode") val mode: Int,
                          @Json(name = "gameID")val gameID: String,
                          @Json(name = "action")val action: String,
                          @Json(name = "type")val type: Int,
                          @Json(name = "enemyConnectionID")val enemyConnectionID: Int,
                          @Json(name = "enemyConnectionID_2")val enemyConnectionID2: Int,
                          @Json(name = "detail")val detail: String)
