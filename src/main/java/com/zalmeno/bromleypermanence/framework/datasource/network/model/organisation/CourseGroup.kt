/*
 * Gson builds a named group of courses from JSON, identified by courseGroupKey.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The courses list and each Course in it may be null.
 */
data class CourseGroup(
    @SerializedName("courses")
    @Expose
    val courses: List<Course?>?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("courseGroupKey")
    @Expose
    val courseGroupKey: String?
)
