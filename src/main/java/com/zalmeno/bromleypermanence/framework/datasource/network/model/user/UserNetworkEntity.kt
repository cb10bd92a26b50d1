/*
 * Holds one user record for Gson, with every property marked @Expose so that it is read and
 * written even when Gson is set to handle only exposed fields. Only created_time, id, results and
 * role are declared non-nullable; all the other fields accept null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Being a plain class rather than a data class, its equals and hashCode compare instance identity,
 * not field values.
 */
class UserNetworkEntity (
    @Expose
    val created_time: String,
    @Expose
    val id: String,
    @Expose
    val image_url: String?,
    @Expose
    val name: String?,
    @Expose
    val organisation: String?,
    @Expose
    val organisationName: String?,
    @Expose
    val organisation_id: String?,
    @Expose
    val phone_number: String?,
    @Expose
    val results: List<Result>,
    @Expose
    val role: Role,
    @Expose
    val schema: String?,
    @Expose
    val ttl: Int?,
    @Expose
    val updated_time: String?,
    @Expose
    val user_type: String?,
    @Expose
    val username: String?
)
