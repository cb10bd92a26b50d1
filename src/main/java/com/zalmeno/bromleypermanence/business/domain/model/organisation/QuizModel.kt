/*
 * Immutable holder of three nullable strings and a nullable list of QuizContentItemModel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class QuizModel(
        val icon: String?,
        val quizContentItemModels: List<QuizContentItemModel>?,
        val title: String?,
        val type: String?
)
