/*
 * Groups an optional logo set, theme, section list and role id; any part can be null, so readers
 * must handle each absence.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class LayOutPayLoadCacheEntity (
    val logoUrlsModel: LogoUrlsCache?,
    val theme: ThemeCache?,
    val sections: List<SectionCache>?,
    val roleId: String?
)
