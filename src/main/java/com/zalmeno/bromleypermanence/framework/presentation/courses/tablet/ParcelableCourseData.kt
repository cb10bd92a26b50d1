/*
 * Carries a course title and an optional image URL through a Bundle. The title cannot be null
 * because the constructor requires one.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet

import android.os.Parcel
import android.os.Parcelable

class ParcelableCourseData(val title: String, val backgroundImageUrl: String?):
Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(backgroundImageUrl)
        }
    }

    companion object CREATOR: Parcelable.Creator<ParcelableCourseData> {

        override fun createFromParcel(parcel: Parcel): ParcelableCourseData {
            // Reads must follow the order used in writeToParcel, title first and then the URL.
            return ParcelableCourseData(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ParcelableCourseData?> {
            return arrayOfNulls(size)
        }

    }

}
