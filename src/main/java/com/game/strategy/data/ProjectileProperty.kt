package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * modify is the only var. Changing it changes equals and hashCode, which breaks lookups in
 * hash-based collections holding this object.
 */
@Keep
data class ProjectileProperty(@k_2(name = "ID")val id: Int,
                              @k_2(name = "Name")val name: String,
                              @k_2(name = "Price")val price: Int,
                              @k_2(name = "Type")val type: Int,
                              @k_2(name = "Count")val count: Int,
                              @k_2(name = "Salary_Up")val salaryUp: Int,
                              @k_2(name = "Damage")val damage: Int,
                              @k_2(name = "Recharge_Time")val rechargeTime: Int,
                              @k_2(name = "Recharge_Count")val rechargeCount: Int,
                              @k_2(name = "Modify")var modify: Int)
