/*
 * Stores cached role attributes; emailOptional is the only property that cannot be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class RoleCache(
    val age_group: String?,
    val emailOptional: Boolean,
    val id: String?,
    val name: String?,
    val push_channel: String?
)
