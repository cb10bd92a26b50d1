/*
 * Holds one user record as an immutable value, with nested group, result and role models.
 * Data-class equality and copy work over every field.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Every property is nullable and has no default, so callers must pass each one and null-check it
 * before use.
 */
data class UserResponseModel(
    val _attachments: String?,
    val _etag: String?,
    val _rid: String?,
    val _self: String?,
    val _ts: Int?,
    val created_time: String?,
    val email: String?,
    val groups: List<GroupXResponseModel>?,
    val id: String?,
    val is_admin: Boolean?,
    val is_shared: Boolean?,
    val name: String?,
    val organisation: String?,
    val organisationName: String?,
    val organisation_id: String?,
    val password: String?,
    val results: List<ResultResponseModel>?,
    val role: RoleResponseModel?,
    val schema: String?,
    val status: Int?,
    val updated_time: String?,
    val username: String?
)
