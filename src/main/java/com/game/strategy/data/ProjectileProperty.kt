/*
 * Describes one projectile type from the settings, with price, damage and recharge values read
 * from their JSON keys.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * modify is the only var; because data class equals and hashCode include it, changing it alters
 * equality.
 */
@Keep
data class ProjectileProperty(@Json(name = "ID")val id: Int,
                              @Json(name = "Name")val name: String,
                              @Json(name = "Price")val price: Int,
                              @Json(name = "Type")val type: Int,
                              @Json(name = "Count")val count: Int,
                              @Json(name = "Salary_Up")val salaryUp: Int,
                              @Json(name = "Damage")val damage: Int,
                              @Json(name = "Recharge_Time")val rechargeTime: Int,
                              @Json(name = "Recharge_Count")val rechargeCount: Int,
                              @Json(name = "Modify")var modify: Int)
