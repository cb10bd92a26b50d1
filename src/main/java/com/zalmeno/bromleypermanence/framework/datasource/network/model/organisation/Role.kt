/*
 * Holds one role entry that Gson reads from the organisation JSON, with each property bound to its
 * key by SerializedName.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON gives null.
 */
data class Role(
    @Expose
    @SerializedName("age_group")
    val age_group: String?,
    @Expose
    @SerializedName("emailOptional")
    val emailOptional: Boolean?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("push_channel")
    val push_channel: String?
)
