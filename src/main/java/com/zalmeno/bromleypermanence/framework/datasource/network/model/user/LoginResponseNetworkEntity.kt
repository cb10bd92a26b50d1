/*
 * Holds the login reply as Gson parses it: tokens, the user's identity and role, and nested
 * course, group and organisation objects.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check each.
 */
data class LoginResponseNetworkEntity (
    @Expose
    val accessToken: String? ,
    @Expose
    val courses: List<CourseResponse>?,
    @Expose
    val date: String?,
    @Expose
    val email: String?,
    @Expose
    val groups: List<GroupResponse>?,
    @Expose
    val name: String?,
    @Expose
    val organisation: OrganisationResponse?,
    @Expose
    val refreshToken: String?,
    @Expose
    val role: String?,
    @Expose
    val role_object: RoleObject?,
    @Expose
    val status: Int?,
    @Expose
    val user: UserResponse?,
    @Expose
    val username: String?
)
