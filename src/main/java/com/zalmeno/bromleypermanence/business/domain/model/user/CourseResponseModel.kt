/*
 * Describes a course, its owner and its list of modules, with every property nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * modules can be null or empty, two separate cases for any code that iterates it.
 */
data class CourseResponseModel(
    val code: String?,
    val id: String?,
    val modules: List<ModuleResponseModel>?,
    val name: String?,
    val owner_code: String?,
    val owner_name: String?,
    val updated_time: String?
)
