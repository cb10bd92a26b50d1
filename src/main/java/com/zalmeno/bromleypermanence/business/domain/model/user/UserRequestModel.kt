/*
 * Carries an organisation, password and username together as one user request.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class UserRequestModel(
    val organisation: OrganisationNameModel,
    val password: String?,
    val username: String?,
)
