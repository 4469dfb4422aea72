/*
 * A player's account record that Moshi fills from JSON keys such as ID, Rating_Position and
 * Android_ID, and that Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step, because a Parcel holds no field names. They write
 * and read the same fourteen fields in one fixed order, and a presence flag comes before the
 * nullable gem.
 */
package com.game.strategy.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * userName, onlineAccess, locked and paid are var so holders of an instance can update them in
 * place. gem defaults to 0 only when a constructor call leaves it out, and it can still be set to
 * null explicitly.
 */
@Keep
data class UserData(

        @field:Json(name = "ID")
        val userID: Int,
        @field:Json(name = "Name")
        var userName: String,
        @field:Json(name = "Gmail")
        val gmail: String?,
        @field:Json(name = "Country_Code")
        val country_code: String,
        @field:Json(name = "Country")
        val country: String,
        @field:Json(name = "Gem")
        val gem: Int? = 0,
        @field:Json(name = "Score")
        val score: Int,
        @field:Json(name = "Rating_Position")
        val ratingPosition: Int,
        @field:Json(name = "Rank_ID")
        val rankID: Int,
        @field:Json(name = "Online_Access")
        var onlineAccess: Int,
        @field:Json(name = "Wins_Count")
        val winsCount: Int,
        @field:Json(name = "Locked")
        var locked: Int,
        @field:Json(name = "Android_ID")
        val androidID: String,
        @field:Json(name = "Paid")
        var paid: Int

) : Parcelable {

    /**
     * Returning 0 reports no special contents such as file descriptors, since only ints and
     * strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null gmail is written directly and read back as null. The
     * other strings are non-null by type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userID)
        parcel.writeString(userName)
        parcel.writeString(gmail)
        parcel.writeString(country_code)
        parcel.writeString(country)
        // Parcel has no nullable int, so gem is written as a flag 1 followed by the value, or as a
        // lone 0 when null. For example, gem 5 writes 1 then 5, and a null gem writes only 0.
        gem?.let {
            parcel.writeInt(1)
            parcel.writeInt(gem)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(score)
        parcel.writeInt(ratingPosition)
        parcel.writeInt(rankID)
        parcel.writeInt(onlineAccess)
        parcel.writeInt(winsCount)
        parcel.writeInt(locked)
        parcel.writeString(androidID)
        parcel.writeInt(paid)
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // The named arguments are evaluated top to bottom, so their order here must match the
            // write order. Moving one would shift every later read. The !! reads assume the
            // strings were written non-null.
            return UserData(
                    userID = parcel.readInt(),
                    userName = parcel.readString()!!,
                    gmail = parcel.readString(),
                    country_code = parcel.readString()!!,
                    country = parcel.readString()!!,
                    gem = if (parcel.readInt() == 0) null else parcel.readInt(),
                    score = parcel.readInt(),
                    ratingPosition = parcel.readInt(),
                    rankID = parcel.readInt(),
                    onlineAccess = parcel.readInt(),
                    winsCount = parcel.readInt(),
                    locked = parcel.readInt(),
                    androidID = parcel.readString()!!,
                    paid = parcel.readInt())
        }

        /**
         * Each slot of the array starts as null until the framework fills it.
         */
        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
