/*
 * Holds one module with its course id, display index and list of submissions.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Every field is nullable, so a missing submissions list arrives as null, not as an empty list.
 */
data class ModuleResponseModel(val code: String?,
                               val course_id: String?,
                               val display_index: Int?,
                               val id: String?,
                               val name: String?,
                               val submissions: List<SubmissionResponseModel>?,
                               val updated_time: String?)
