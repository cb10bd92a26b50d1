/*
 * Plain data for a role with every field nullable; unlike RoleModel, it is not Parcelable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RoleObjectModel(
    val age_group: String?,
    val emailOptional: Boolean?,
    val id: String?,
    val name: String?,
    val push_channel: String?
)
