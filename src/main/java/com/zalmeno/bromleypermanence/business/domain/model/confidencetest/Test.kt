/*
 * Groups a list of ConfidenceTest questions into a single test.
 */
package com.zalmeno.bromleypermanence.business.domain.model.confidencetest

data class Test(
    val ConfidenceTest: List<ConfidenceTest>
)
