/*
 * Holds a group's id and name plus its parent_id; every field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class GroupCache(
    val id: String?,
    val name: String?,
    val parent_id: String?,
)
