/*
 * Question with image, explanation and Boolean answer, where any field may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ConfidenceTestModel(

    val answer: Boolean?,
    val explanationText: String?,
    val imageName: String?,
    val questionText: String?
)
