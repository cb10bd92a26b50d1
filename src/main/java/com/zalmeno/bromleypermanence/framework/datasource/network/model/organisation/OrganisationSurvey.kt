/*
 * Gson maps one survey JSON object onto this record, each property read from the key of the same
 * name.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key gives null; username is Any?, so it takes whatever
 * JSON type arrives.
 */
data class OrganisationSurvey(
    @Expose
    @SerializedName("created_time")
    val created_time: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("link")
    val link: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("roles")
    val roles: List<String?>?,
    @Expose
    @SerializedName("username")
    val username: Any?
)
