/*
 * Holds one course with its modules; the list and every field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class CourseCache(
    val color: String?,
    val courseName: String?,
    val icon: String?,
    val modules: List<ModuleCache>?,
    val courseCode: String?
)
