/*
 * One test result as a Parcelable, so it can travel in a Bundle or Intent; the @Expose marks
 * matter only when Gson is set to require them. writeToParcel and the Parcel constructor must keep
 * the same field order, and Android rebuilds the object through CREATOR.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class ResultModel(
    @Expose val certificate_score: String?,
    @Expose val certificate_url: String?,
    @Expose val course: String?,
    @Expose val course_name: String?,
    @Expose val module: String?,
    @Expose val module_name: String?,
    @Expose val score: Int?,
    @Expose val submit_time: String?,
    @Expose val submitted_name: String?,
    @Expose val userId: String?
): Parcelable {
    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // score is preceded by a presence flag: 0 means null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificate_score)
        parcel.writeString(certificate_url)
        parcel.writeString(course)
        parcel.writeString(course_name)
        parcel.writeString(module)
        parcel.writeString(module_name)
        // For example, score 85 writes 1 then 85, while null writes only 0. On reading, 1 then 85
        // gives 85, and 0 gives null without consuming another Int. Any added nullable Int needs
        // the same flag, or later reads shift.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(submit_time)
        parcel.writeString(submitted_name)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that static field to unparcel.
     */
    companion object CREATOR : Parcelable.Creator<ResultModel> {
        override fun createFromParcel(parcel: Parcel): ResultModel {
            return ResultModel(parcel)
        }

        override fun newArray(size: Int): Array<ResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
