/*
 * Gson decodes one quiz into a title, an icon, a type string and its list of quiz content items.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four properties may be null.
 */
data class Quiz(
    @Expose
    @SerializedName("icon")
    val icon: String?,
    @Expose
    @SerializedName("quizContentItems")
    val quizContentItems: List<QuizContentItem>?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("type")
    val type: String?
)
