/*
 * Holds a group's id, name and parent's id; all may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class GroupXResponseCache(

    val id: String?,

    val name: String?,

    val parent_id: String?

)
