/*
 * Groups quiz text fields with a nullable list of QuizContentItemCache entries.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class QuizCache(
    val title: String?,
    val icon: String?,
    val type: String?,
    val quizContentItems: List<QuizContentItemCache>?
)
