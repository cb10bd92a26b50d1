/*
 * Groups courses under a name and key, so the nesting runs group, course, then modules.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class CourseGroupCache(
    val courses: List<CourseCache>?,
    val name: String?,
    val courseGroupKey: String?,
)
