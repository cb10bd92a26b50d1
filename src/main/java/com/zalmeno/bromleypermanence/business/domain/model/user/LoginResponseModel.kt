/*
 * Carries a login result as an immutable value: tokens, identity fields, and nested course, group,
 * organisation and role models.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Only primaryKey is non-null; every other field, the lists included, can be null and needs a
 * check before use.
 */
data class LoginResponseModel(val primaryKey: String,
                              val accessToken: String?,
                              val courses: List<CourseResponseModel>?,
                              val date: String?,
                              val email: String?,
                              val groups: List<GroupResponseModel>?,
                              val name: String?,
                              val organisation: OrganisationResponseModel?,
                              val refreshToken: String?,
                              val role: String?,
                              val role_object: RoleObjectModel?,
                              val status: Int?,
                              val user: UserResponseModel?,
                              val username: String?)
