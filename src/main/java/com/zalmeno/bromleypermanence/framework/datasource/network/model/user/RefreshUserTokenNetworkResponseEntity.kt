/*
 * Wraps the two nested token objects of one refresh response, each mapped by Gson from its own
 * JSON key.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class RefreshUserTokenNetworkResponseEntity(
        @Expose val accessToken: AccessTokenNetworkResponseEntity,
        @Expose val refreshToken: RefreshTokenAccessTokenNetworkResponseEntity
)
