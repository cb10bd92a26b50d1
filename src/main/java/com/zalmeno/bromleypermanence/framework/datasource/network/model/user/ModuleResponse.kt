/*
 * Describes one course module and its submissions. With Gson's default naming, snake_case JSON
 * keys such as course_id map onto the same-named properties.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class ModuleResponse (
    @Expose
    val code: String?,
    @Expose
    val course_id: String?,
    @Expose
    val display_index: Int?,
    @Expose
    val id: String?,
    @Expose
    val name: String?,
    @Expose
    val submissions: List<SubmissionResponse>?,
    @Expose
    val updated_time: String?
)
