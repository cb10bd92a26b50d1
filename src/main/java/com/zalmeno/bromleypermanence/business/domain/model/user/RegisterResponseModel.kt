/*
 * Pairs a non-null response string with a non-null user response model.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RegisterResponseModel(
    val response: String,
    val user: UserResponseModel
)
