/*
 * Carries a role's response fields; every field is nullable, so missing values stay null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RoleResponseModel(
    val age_group: String?,
    val emailOptional: Boolean?,
    val id: String?,
    val name: String?,
    val push_channel: String?
)
