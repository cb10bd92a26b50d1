package com.zalmeno.bromleypermanence.business.domain.model.support

/**
 * A support request as the user filled it in; only email may be left out.
 */
data class SupportModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phoneNumber: String,
    val issue: String
)
