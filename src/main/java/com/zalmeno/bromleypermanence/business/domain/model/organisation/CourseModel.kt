package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * One course with display colour, code, name, icon and a nullable list of modules.
 */
data class CourseModel(
    val color: String?,
    val courseCode: String?,
    val courseName: String?,
    val icon: String?,
    val moduleModels: List<ModuleModel>?
)
