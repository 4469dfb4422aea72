package com.game.strategy.data

import androidx.annotation.Keep
import t8.k_2

/**
 * Only showUpdate, updateIsHard and appVersionCode are var and can change after construction;
 * every other setting is fixed once built. All fields are non-null Int with no defaults, so each
 * must be supplied.
 */
@Keep
data class SettingsProperty(

    @field:k_2(name = "Start_Money")
    val startMoney: Int,
    @field:k_2(name = "Salary_Refresh_Time")
    val salaryRefreshTime: Int,
    @field:k_2(name = "Salary")
    val salary: Int,

    @field:k_2(name = "Start_XP")
    val startXP: Int,
    @field:k_2(name = "Max_XP")
    val maxXP: Int,
    @field:k_2(name = "Price_UP_XP")
    val priceUpXP: Int,
    @field:k_2(name = "Count_UP_XP")
    val countUpXP: Int,
    @field:k_2(name = "Upgrade_XP")
    val upgradeXP: Int,

    @field:k_2(name = "Upgrade_Price")
    val upgradePrice: Int,
    @field:k_2(name = "Upgrade_Freeze_Time")
    val upgradeFreezeTime: Int,

    @field:k_2(name = "Inflation_Start_Time")
    val inflationStartTime: Int,
    @field:k_2(name = "Inflation_Refresh_Time")
    val inflationRefreshTime: Int,
    @field:k_2(name = "Inflation_Action_Time")
    val inflationActionTime: Int,
    @field:k_2(name = "Inflation_Expand_Multiplicity")
    val inflationExpandMultiplicity: Int,

    @field:k_2(name = "Search_Enable")
    val searchEnable: Int,

    @field:k_2(name = "Rank_ID_3x")
    val rankID3x: Int,
    @field:k_2(name = "Rank_ID_Rating")
    val rankIDRating: Int,
    @field:k_2(name = "Rank_ID_Online")
    val rankIDOnline: Int,

    @field:k_2(name = "Show_Update")
    var showUpdate: Int,
    @field:k_2(name = "Update_Is_Hard")
    var updateIsHard: Int,
    @field:k_2(name = "App_Version_Code")
    var appVersionCode: Int
)
