/*
 * Immutable holder of two nullable lists and a nullable role string.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class QuizContentItemModel(
        val ConfidenceTestModel: List<ConfidenceTestModel>?,
        val digitalCertificateModel: List<DigitalCertificateModel>?,
        val role: String?
)
