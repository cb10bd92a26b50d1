/*
 * Holds one group with untyped nested groups; every field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class GroupResponseCache(

    val groups: List<Any>?,

    val id: String?,

    val name: String?,

    val organisation_code: String?

)
