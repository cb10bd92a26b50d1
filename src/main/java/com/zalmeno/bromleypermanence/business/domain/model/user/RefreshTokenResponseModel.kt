/*
 * Pairs an access token model with a refresh token model; neither may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RefreshTokenResponseModel(
    val accessToken: AccessTokenModel,
    val refreshToken: RefreshTokenModel
)
