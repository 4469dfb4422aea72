/*
 * Models one user's ID, name, count and country code, read from the JSON keys named in the
 * annotations and carried between Android components as a hand-written Parcelable.
 */
package com.game.strategy.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserInfo(
    @field:Json(name = "User_ID") val userID: Int,
    @field:Json(name = "User_Name") val userName: String,
    @field:Json(name = "User_Count") val userCount: Int,
    @field:Json(name = "User_Country_Code") val userCountryCode: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userID)
        out.writeString(userName)
        out.writeInt(userCount)
        out.writeString(userCountryCode)
    }

    companion object CREATOR: Parcelable.Creator<UserInfo> {
        /**
         * Reads the fields in the order writeToParcel writes them (int, string, int, string), so a
         * change to one side needs the same change on the other.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                userID = parcel.readInt(),
                userName = parcel.readString()!!,
                userCount = parcel.readInt(),
                userCountryCode = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
