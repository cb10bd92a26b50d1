/*
 * Carries registration input; all ten fields are nullable, so any may be absent, and nothing here
 * checks confirmPassword against password.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RegisterRequestModel(
    val confirmPassword: String?,
    val email_address: String?,
    val group: String?,
    val is_admin: Boolean?,
    val name: String?,
    val organisation_code: String?,
    val organisation_id: String?,
    val password: String?,
    val role: String?,
    val username: String?
)
