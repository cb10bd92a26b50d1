/*
 * Gson maps a course's JSON keys onto these nullable fields, so an absent key yields null rather
 * than an error.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both the modules list and each Module inside it may be null.
 */
data class Course(
    @SerializedName("color")
    @Expose
    val color: String?,
    @SerializedName("courseName")
    @Expose
    val courseName: String?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("modules")
    @Expose
    val modules: List<Module?>?,
    @SerializedName("courseCode")
    @Expose
    val courseCode: String?
)
