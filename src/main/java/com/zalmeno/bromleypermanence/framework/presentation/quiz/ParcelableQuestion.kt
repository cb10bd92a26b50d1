/*
 * Carries one quiz question through a Bundle as a Parcelable. writeToParcel writes a presence flag
 * for the nullable answer, then the answer itself only when it is present, then the three strings.
 * CREATOR reads the same fields in the same order, so any change to one side must be made to the
 * other.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz

import android.os.Parcel
import android.os.Parcelable

class ParcelableQuestion(
    val answer: Boolean?,
    val explanationText: String?,
    val questionText: String?,
    val imageUrl: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null. For answer = false the parcel holds 1 then 0, and for a null
        // answer it holds just 0.
        parcel.writeInt(if (answer == null) 0 else 1)
        if (answer != null){
            parcel.writeInt(if (answer) 1 else 0)
        }
        parcel.writeString(explanationText)
        parcel.writeString(questionText)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR: Parcelable.Creator<ParcelableQuestion>{
        override fun createFromParcel(parcel: Parcel): ParcelableQuestion {
            // The reads mirror the write order, and the second readInt runs only when the presence
            // flag is non-zero.
            return ParcelableQuestion(
                answer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                explanationText = parcel.readString(),
                questionText = parcel.readString(),
                imageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
