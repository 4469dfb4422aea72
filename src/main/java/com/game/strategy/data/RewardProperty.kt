/*
 * Holds a user's reward record, with five nullable time strings and a server time, and writes it
 * into a Parcel and reads it back.
 */
package com.game.strategy.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardProperty(val id: Int,
                          val user_id: Int,
                          val time_1: String?,
                          val time_2: String?,
                          val time_3: String?,
                          val time_4: String?,
                          val time_5: String?,
                          val server_time: String): Parcelable {

    /**
     * Writes in declaration order, two ints then six strings; createFromParcel must read in
     * exactly this order or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeString(time_1)
        parcel.writeString(time_2)
        parcel.writeString(time_3)
        parcel.writeString(time_4)
        parcel.writeString(time_5)
        parcel.writeString(server_time)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardProperty> {
            // The final !! relies on writeToParcel having written a non-null server_time; a null
            // there would throw.
            override fun createFromParcel(parcel: Parcel): RewardProperty {
                return RewardProperty(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RewardProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
