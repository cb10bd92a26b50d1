/*
 * Immutable holder of nullable strings plus emailOptional, its only non-null Boolean.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class RoleModel(
        val age_group: String?,
        val emailOptional: Boolean,
        val id: String?,
        val name: String?,
        val push_channel: String?
)
