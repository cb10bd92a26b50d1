/*
 * Declares the user-account calls as suspend functions: login, registration, password reset,
 * result submission and token renewal. Both login and reAuthenticateUser yield a
 * LoginResponseModel. resetPassword yields a bare Response, so only its status can be read.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultResponseModel
import retrofit2.Response

interface UserRetrofitService {

    suspend fun login(loginRequestModel: LoginRequestModel): LoginResponseModel

    suspend fun register(registerRequestModel: RegisterRequestModel): RegisterResponseModel

    suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Response<Void>

    /**
     * contentType and userName are passed alongside the model rather than inside it, and
     * submitResultModel may be null.
     */
    suspend fun submitResult(
        contentType: String,
        userName: String,
        submitResultModel: SubmitResultModel?
    ): SubmitResultResponseModel

    suspend fun reAuthenticateUser(authToken: String): LoginResponseModel

    /**
     * Takes only the token and returns a RefreshTokenResponseModel, not the full
     * LoginResponseModel that reAuthenticateUser returns.
     */
    suspend fun refreshUserToken(authToken: String): RefreshTokenResponseModel
}
