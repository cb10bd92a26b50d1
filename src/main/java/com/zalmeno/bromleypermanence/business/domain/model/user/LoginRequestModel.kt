/*
 * Wraps a UserRequestModel as the only property of a login request.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * user is non-null, so this type cannot be constructed without a UserRequestModel.
 */
data class LoginRequestModel(
    val user: UserRequestModel
)
