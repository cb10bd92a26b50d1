/*
 * Describes a user record in which every field is nullable, including the underscore-prefixed
 * _etag, _rid, _self and _ts fields, with nested groups, results and role held in their own
 * response-cache types.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Generated equals and hashCode cover all properties, so instances that differ only in _etag or
 * _ts are not equal.
 */
data class UserResponseCache(
    val _attachments: String?,
    val _etag: String?,
    val _rid: String?,
    val _self: String?,
    val _ts: Int?,
    val created_time: String?,
    val email: String?,
    val groups: List<GroupXResponseCache>?,
    val id: String?,
    val is_admin: Boolean?,
    val is_shared: Boolean?,
    val name: String?,
    val organisation: String?,
    val organisationName: String?,
    val organisation_id: String?,
    val password: String?,
    val results: List<ResultResponseCache>?,
    val role: RoleResponseCache?,
    val schema: String?,
    val status: Int?,
    val updated_time: String?,
    val username: String?
)
