/*
 * Models one scored submission for a course module, as Gson reads it from JSON whose snake_case
 * keys match the property names.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Every property is nullable, so callers must handle a null for any key the JSON omits.
 */
data class Result(
        @Expose
        val certificate_score: String?,
        @Expose
        val certificate_url: String?,
        @Expose
        val course: String?,
        @Expose
        val course_name: String?,
        @Expose
        val module: String?,
        @Expose
        val module_name: String?,
        @Expose
        val score: Int?,
        @Expose
        val submit_time: String?,
        @Expose
        val submitted_name: String?,
        @Expose
        val userId: String?
)
