/*
 * Game settings that Moshi reads from JSON, where every value is an Int bound by @field:Json to an
 * underscore-named key such as Start_Money or Inflation_Refresh_Time.
 */
package com.game.strategy.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SettingsProperty(

    @field:Json(name = "Start_Money")
    val startMoney: Int,
    @field:Json(name = "Salary_Refresh_Time")
    val salaryRefreshTime: Int,
    @field:Json(name = "Salary")
    val salary: Int,

    @field:Json(name = "Start_XP")
    val startXP: Int,
    @field:Json(name = "Max_XP")
    val maxXP: Int,
    @field:Json(name = "Price_UP_XP")
    val priceUpXP: Int,
    @field:Json(name = "Count_UP_XP")
    val countUpXP: Int,
    @field:Json(name = "Upgrade_XP")
    val upgradeXP: Int,

    @field:Json(name = "Upgrade_Price")
    val upgradePrice: Int,
    @field:Json(name = "Upgrade_Freeze_Time")
    val upgradeFreezeTime: Int,

    @field:Json(name = "Inflation_Start_Time")
    val inflationStartTime: Int,
    @field:Json(name = "Inflation_Refresh_Time")
    val inflationRefreshTime: Int,
    @field:Json(name = "Inflation_Action_Time")
    val inflationActionTime: Int,
    @field:Json(name = "Inflation_Expand_Multiplicity")
    val inflationExpandMultiplicity: Int,

    @field:Json(name = "Search_Enable")
    val searchEnable: Int,

    @field:Json(name = "Rank_ID_3x")
    val rankID3x: Int,
    @field:Json(name = "Rank_ID_Rating")
    val rankIDRating: Int,
    @field:Json(name = "Rank_ID_Online")
    val rankIDOnline: Int,

    @field:Json(name = "Show_Update")
    var showUpdate: Int,
    @field:Json(name = "Update_Is_Hard")
    var updateIsHard: Int,
    @field:Json(name = "App_Version_Code")
    var appVersionCode: Int
)
