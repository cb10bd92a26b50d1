/*
 * Remote calls for user accounts: login, registration, password reset, re-authentication with an
 * auth token and refreshing with a refresh token. Every method but resetPassword returns its own
 * response model.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import retrofit2.Response

interface UserNetworkDataSource {
    suspend fun login(loginRequestModel: LoginRequestModel): LoginResponseModel
    suspend fun register(registerRequestModel: RegisterRequestModel): RegisterResponseModel
    /**
     * Returns the raw Retrofit Response with a Void body, so the caller can only check its status
     * and headers.
     */
    suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Response<Void>
    suspend fun reAuthenticateUser(authToken: String): LoginResponseModel
    /**
     * Yields a RefreshTokenResponseModel rather than a full LoginResponseModel.
     */
    suspend fun refreshUserToken(refreshToken: String): RefreshTokenResponseModel
}
