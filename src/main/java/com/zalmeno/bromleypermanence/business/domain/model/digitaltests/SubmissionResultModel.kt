/*
 * Carries one digital test submission result, which Gson fills from JSON and Android passes
 * between components as a Parcelable. The Parcel constructor and writeToParcel must list the
 * fields in the same order, because a Parcel is read back by position. CREATOR is how Android
 * rebuilds instances.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmissionResultModel (
    @Expose @SerializedName("certificate_score") val certificateScore: String?,
    @Expose @SerializedName("certificate_url") val certificateUrl: String?,
    @Expose val course: String?,
    @Expose @SerializedName("course_name") val courseName: String?,
    @Expose val module: String?,
    @Expose @SerializedName("module_name") val moduleName: String?,
    @Expose @SerializedName("role_id") val roleId: String?,
    @Expose @SerializedName("role_name") val roleName: String?,
    @Expose val score: Int?,
    @Expose @SerializedName("submit_time") val submitTime: String?,
    @Expose @SerializedName("submitted_name") val submittedName: String?,
    @Expose val userId: String?,
    @Expose val username: String?
): Parcelable {
    /**
     * Reads each value back in exactly the order writeToParcel wrote it, so adding or moving a
     * field means changing both places at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null score; otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateScore)
        parcel.writeString(certificateUrl)
        parcel.writeString(course)
        parcel.writeString(courseName)
        parcel.writeString(module)
        parcel.writeString(moduleName)
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        // A nullable Int has no direct Parcel form, so a flag int comes first: a score of 85
        // writes 1 then 85, while null writes only 0.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(submitTime)
        parcel.writeString(submittedName)
        parcel.writeString(userId)
        parcel.writeString(username)
    }

    /**
     * Zero states that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field Android looks up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<SubmissionResultModel> {
        override fun createFromParcel(parcel: Parcel): SubmissionResultModel {
            return SubmissionResultModel(parcel)
        }

        override fun newArray(size: Int): Array<SubmissionResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
