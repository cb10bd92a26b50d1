/*
 * Models a user payload from the network as a data class in which every property, and each element
 * of groups, is nullable. Callers must therefore handle null for any field, whichever fields the
 * JSON omits.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * As a data class it gets value-based equals, hashCode, copy and a toString that prints every
 * field, password included.
 */
data class UserResponse(
    @Expose val _attachments: String?,
    @Expose val _etag: String?,
    @Expose val _rid: String?,
    @Expose val _self: String?,
    @Expose val _ts: Int?,
    @Expose val created_time: String?,
    @Expose val email: String?,
    @Expose val groups: List<GroupXResponse?>?,
    @Expose val id: String?,
    @Expose val is_admin: Boolean?,
    @Expose val is_shared: Boolean?,
    @Expose val name: String?,
    @Expose val organisation: String?,
    @Expose val organisationName: String?,
    @Expose val organisation_id: String?,
    @Expose val password: String?,
    @Expose val results: List<ResultResponse>?,
    @Expose val role: RoleResponse?,
    @Expose val schema: String?,
    @Expose val status: Int?,
    @Expose val updated_time: String?,
    @Expose val username: String?
)
