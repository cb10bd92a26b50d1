/*
 * Holds a cached parent's code, id, name and image URL, all nullable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ParentCache(
    val code: String?,
    val id: String?,
    val image_url: String?,
    val name: String?
)
