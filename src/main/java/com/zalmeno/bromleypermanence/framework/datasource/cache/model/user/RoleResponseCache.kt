/*
 * Holds the same nullable role fields as RoleObjectCache, yet is a separate type.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class RoleResponseCache(
        val age_group : String? ,
        val emailOptional : Boolean? ,
        val id : String? ,
        val name : String? ,
        val push_channel : String?
)
