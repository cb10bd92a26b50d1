/*
 * A role name as a Parcelable: the single nullable string is written and read back in one slot,
 * and CREATOR rebuilds it from a Parcel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class RoleModel(
    @Expose val name: String?
): Parcelable {
    /**
     * Must read exactly what writeToParcel writes; adding a field means changing both in the same
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleModel> {
        override fun createFromParcel(parcel: Parcel): RoleModel {
            return RoleModel(parcel)
        }

        override fun newArray(size: Int): Array<RoleModel?> {
            return arrayOfNulls(size)
        }
    }
}
