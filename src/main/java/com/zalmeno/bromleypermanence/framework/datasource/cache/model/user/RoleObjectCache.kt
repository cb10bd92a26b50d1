/*
 * Cache model of a role: id, name, age group, push channel, email flag.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class RoleObjectCache(
    val age_group : String?,
    val emailOptional : Boolean?,
    val id : String?,
    val name : String?,
    val push_channel : String?
)
