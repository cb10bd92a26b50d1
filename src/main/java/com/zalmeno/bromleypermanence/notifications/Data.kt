/*
 * Holds a push message's path, url, code and link so they can be passed in an Intent extra as a
 * Parcelable.
 */
package com.zalmeno.bromleypermanence.notifications

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val path: String?,
    val url: String?,
    val code: String?,
    val link: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the fields in the same order that the Parcel constructor reads them back. Changing
     * the order on either side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(url)
        parcel.writeString(code)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
