/*
 * Holds one group's id, name and parent_id, all of them nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Data class equality and copy() cover all three properties.
 */
data class GroupXResponseModel(
    val id: String?,
    val name: String?,
    val parent_id: String?
)
