/*
 * Carries password reset input of organisation code, email and username, each of them nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class ResetPasswordRequestModel(
    val organisation_code: String?,
    val email: String?,
    val username: String?
)
