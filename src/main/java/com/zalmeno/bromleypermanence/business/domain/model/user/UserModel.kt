/*
 * Holds one user record, marks its fields with Gson's @Expose, and can flatten itself into an
 * Android Parcel and rebuild itself from one. writeToParcel and the Parcel constructor must walk
 * the fields in the same order. The order is nine strings, then the result count and each
 * ResultModel, then the RoleModel, schema, the flagged ttl, and four closing strings. equals and
 * hashCode compare the same subset of fields. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class UserModel(
    val primaryKey: String,
    @Expose val id: String?,
    @Expose val created_time: String?,
    @Expose val image_url: String?,
    @Expose val name: String?,
    @Expose val organisation: String?,
    @Expose val organisationName: String?,
    @Expose val organisation_id: String?,
    @Expose val phone_number: String?,
    @Expose val results: List<ResultModel>,
    @Expose val role: RoleModel,
    @Expose val schema: String?,
    @Expose val ttl: Int?,
    @Expose val updated_time: String?,
    @Expose val user_type: String?,
    @Expose val username: String?,
    @Expose val last_cache_updated: String?,
    ): Parcelable{
    /**
     * Reads each field in the same order writeToParcel wrote it, so adding or moving a field means
     * changing both places together. primaryKey is declared non-null, so a parcel written by
     * writeToParcel always has a string there for the !! to accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { ResultModel.CREATOR.createFromParcel(parcel) },
        RoleModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        // ttl is preceded by a presence flag: 0 means null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // primaryKey and last_cache_updated are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as UserModel

        if (created_time != other.created_time) return false
        if (id != other.id) return false
        if (image_url != other.image_url) return false
        if (name != other.name) return false
        if (organisation != other.organisation) return false
        if (organisationName != other.organisationName) return false
        if (organisation_id != other.organisation_id) return false
        if (phone_number != other.phone_number) return false
        if (results != other.results) return false
        if (role != other.role) return false
        if (schema != other.schema) return false
        if (ttl != other.ttl) return false
        if (updated_time != other.updated_time) return false
        if (user_type != other.user_type) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal models always get equal hashes.
     * Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
     * null.
     */
    override fun hashCode(): Int {
        var result = created_time?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (image_url?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (organisation?.hashCode() ?: 0)
        result = 31 * result + (organisationName?.hashCode() ?: 0)
        result = 31 * result + (organisation_id?.hashCode() ?: 0)
        result = 31 * result + (phone_number?.hashCode() ?: 0)
        result = 31 * result + results.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + (schema?.hashCode() ?: 0)
        // The ttl Int is used as its own hash, so a ttl of 5 adds 5 and a null ttl adds 0.
        result = 31 * result + (ttl ?: 0)
        result = 31 * result + (updated_time?.hashCode() ?: 0)
        result = 31 * result + (user_type?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryKey)
        parcel.writeString(id)
        parcel.writeString(created_time)
        parcel.writeString(image_url)
        parcel.writeString(name)
        parcel.writeString(organisation)
        parcel.writeString(organisationName)
        parcel.writeString(organisation_id)
        parcel.writeString(phone_number)
        // The count goes first so the constructor knows how many ResultModel entries to read back.
        // An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
        role.writeToParcel(parcel, flags)
        parcel.writeString(schema)
        // For example, ttl = 300 writes 1 and then 300, while a null ttl writes a single 0.
        if (ttl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ttl)
        }
        parcel.writeString(updated_time)
        parcel.writeString(user_type)
        parcel.writeString(username)
        // last_cache_updated is not compared in equals, but it still travels through the parcel.
        parcel.writeString(last_cache_updated)
    }

    override fun describeContents(): Int {
        // Returning 0 reports no special contents, such as file descriptors, in the parcel.
        return 0
    }

    /**
     * Android's Parcelable mechanism looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            // Returns an array of null slots for the framework to fill when it reads arrays of
            // UserModel.
            return arrayOfNulls(size)
        }
    }
}
