/*
 * Maps a JSON reply with code, message and a list of users, and passes it as a Parcelable by
 * writing the list's size before the users.
 */
package com.game.strategy.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UsersOnlineProperty(
    @field:Json(name = "Code") val code: Int,
    @field:Json(name = "Message") val msg: String,
    @field:Json(name = "Data") val data: List<UserInfo>,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(msg)
        // This count tells createFromParcel how many users to read back, and an empty list writes
        // just 0.
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR: Parcelable.Creator<UsersOnlineProperty> {
        override fun createFromParcel(parcel: Parcel): UsersOnlineProperty {
            return UsersOnlineProperty(
                code = parcel.readInt(),
                msg = parcel.readString()!!,
                data = parcel.readInt().let { count ->
                    ArrayList<UserInfo>(count).apply {
                        // Each UserInfo reads its own fields from the shared parcel, so users come
                        // back in written order.
                        repeat(count) { add(UserInfo.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UsersOnlineProperty?> {
            return arrayOfNulls(size)
        }
    }
}
