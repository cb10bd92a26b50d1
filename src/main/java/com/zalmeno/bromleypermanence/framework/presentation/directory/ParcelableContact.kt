/*
 * Carries one contact's seven text fields across an Android Parcel. writeToParcel writes them in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.os.Parcel
import android.os.Parcelable

class ParcelableContact(
    val email: String,
    val imageName: String,
    val location: String,
    val name: String,
    val office: String,
    val telephone: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(imageName)
        out.writeString(location)
        out.writeString(name)
        out.writeString(office)
        out.writeString(telephone)
        out.writeString(title)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableContact> {
        /**
         * The reads must follow the order of writeToParcel. A null string in the parcel makes !!
         * throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableContact {
            return ParcelableContact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParcelableContact?> {
            return arrayOfNulls(size)
        }
    }
}
