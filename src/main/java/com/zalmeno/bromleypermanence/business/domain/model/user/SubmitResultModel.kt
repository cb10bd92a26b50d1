/*
 * Bundles one result for submission; score is a String rather than a number, and every field may
 * be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class SubmitResultModel(
    val name: String?,
    val email: String?,
    val score: String?,
    val courseCode: String?,
    val moduleCode: String?
)
