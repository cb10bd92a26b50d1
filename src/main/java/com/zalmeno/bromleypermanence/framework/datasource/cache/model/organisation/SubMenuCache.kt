/*
 * Links a menu key to its nullable list of SectionCache entries.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class SubMenuCache(
    val menuKey: String?,
    val sections: List<SectionCache>?
)
