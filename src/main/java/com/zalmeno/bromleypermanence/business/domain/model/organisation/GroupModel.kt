/*
 * Carries one group record with a nullable id, name and parent_id.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class GroupModel(
    val id: String?,
    val name: String?,
    val parent_id: String?
)
