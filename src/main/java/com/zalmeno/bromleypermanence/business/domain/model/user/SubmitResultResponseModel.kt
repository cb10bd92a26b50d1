/*
 * Pairs a user id with that user's list of results; neither field may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class SubmitResultResponseModel(
    val userId: String,
    val submissions: List<ResultResponseModel>
)
