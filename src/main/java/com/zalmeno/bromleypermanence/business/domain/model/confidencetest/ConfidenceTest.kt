/*
 * Holds one true-or-false question with its correct answer and explanation.
 */
package com.zalmeno.bromleypermanence.business.domain.model.confidencetest

open class ConfidenceTest(
    val answer: Boolean,
    val explanationText: String,
    val questionText: String
)
