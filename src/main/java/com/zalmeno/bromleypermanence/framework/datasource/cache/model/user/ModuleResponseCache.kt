/*
 * Holds one module's cached fields, with its submissions nested as a list of
 * SubmissionResponseCache.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Every property is nullable, so callers must handle missing values.
 */
data class ModuleResponseCache(
    val code: String?,
    val course_id: String?,
    val display_index: Int?,
    val id: String?,
    val name: String?,
    val submissions: List<SubmissionResponseCache>?,
    val updated_time: String?
)
