/*
 * Pairs a role string with optional confidence-test and certificate lists; as a plain class rather
 * than a data class, equality compares references.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

class QuizContentItemCache(
    val role: String?,
    val ConfidenceTest: List<ConfidenceTestCache>?,
    val digitalCertificate: List<DigitalCertificateCache>?
)
