package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * A named, keyed group of courses, where the list and every field may be null.
 */
data class CourseGroupModel(
    val courses: List<CourseModel>?,
    val name: String?,
    val courseGroupKey: String?
)
