/*
 * Handles user account calls: login, registration, password reset, result submission,
 * re-authentication and token refresh. Each method calls one endpoint on the injected API. Every
 * method except password reset converts the returned network entity into a domain model with a
 * dedicated mapper. Login and re-authentication share the same login mapper, so both produce the
 * same response model. Request models are passed to the API as they are, without mapping.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultResponseModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.user.UserApi
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.SubmitResponseNetworkMapper
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class UserRetrofitServiceImpl (
    private val userApi: UserApi,
    private val loginMapper : LoginResponseNetworkMapper,
    private val registerMapper : RegisterResponseNetworkMapper,
    private val submitMapper: SubmitResponseNetworkMapper,
    private val refreshTokenMapper: RefreshTokenMapper,
): UserRetrofitService {

    override suspend fun login(loginRequestModel: LoginRequestModel): LoginResponseModel {
        return loginMapper.mapFromEntity(
            userApi.login(loginRequestModel = loginRequestModel)
        )
    }

    override suspend fun register(registerRequestModel: RegisterRequestModel): RegisterResponseModel {
        return registerMapper.mapFromEntity(
            userApi.register(registerRequestModel = registerRequestModel)
        )
    }

    /**
     * Returns the raw Response without mapping, leaving status and error checks to the caller.
     */
    override suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Response<Void> {
        return userApi.resetPassword(resetPasswordRequestModel = resetPasswordRequestModel)
    }

    /**
     * The submitted model may be null, and in that case it is passed to the API as null. The
     * content type and user name are forwarded unchanged.
     */
    override suspend fun submitResult(
        contentType: String,
        userName: String,
        submitResultModel: SubmitResultModel?
    ): SubmitResultResponseModel {
        return submitMapper.mapFromEntity(
            userApi.submitResult(
                contentType = contentType,
                userName = userName,
                submitResultModel = submitResultModel
            )
        )
    }

    /**
     * Reuses the login mapper, so the result has the same shape as a normal login response.
     */
    override suspend fun reAuthenticateUser(authToken: String): LoginResponseModel {
        return loginMapper.mapFromEntity(
            userApi.reAuthenticateUser(authToken = authToken)
        )
    }

    /**
     * The value received as authToken is sent to the API as its refreshToken argument, and the
     * reply is then mapped to the refresh token domain model.
     */
    override suspend fun refreshUserToken(authToken: String): RefreshTokenResponseModel {
        return refreshTokenMapper.mapFromEntity(
            userApi.refreshToken(refreshToken = authToken)
        )
    }

}
