/*
 * Gson model of one module: its colour, code and name, plus the lists of Page and Quiz objects it
 * holds.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a module without pages or quiz still parses and callers must
 * null-check each list.
 */
data class Module(
    @SerializedName("color")
    @Expose
    val color: String?,
    @SerializedName("moduleCode")
    @Expose
    val moduleCode: String?,
    @SerializedName("moduleName")
    @Expose
    val moduleName: String?,
    @SerializedName("pages")
    @Expose
    val pages: List<Page>?,
    @SerializedName("quiz")
    @Expose
    val quiz: List<Quiz>?
)
