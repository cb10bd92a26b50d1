/*
 * Holds a course and its list of modules as read from JSON.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Every property is nullable, so callers must handle null for any key the response omits.
 */
data class CourseResponse(
    @Expose val code: String?,
    @Expose val id: String?,
    @Expose val modules: List<ModuleResponse>?,
    @Expose val name: String?,
    @Expose val owner_code: String?,
    @Expose val owner_name: String?,
    @Expose val updated_time: String?
)
