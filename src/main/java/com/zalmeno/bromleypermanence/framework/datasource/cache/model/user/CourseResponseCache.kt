/*
 * Carries one course with its modules nested as a list; every field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class CourseResponseCache(

    val code: String?,

    val id: String?,

    val modules: List<ModuleResponseCache>?,

    val name: String?,

    val owner_code: String?,

    val owner_name: String?,

    val updated_time: String?

)
