/*
 * Network source for user accounts: each method passes its argument unchanged to the matching
 * UserRetrofitService call and returns the result as is, with no mapping or caching. The injected
 * service is the only state, and anything it throws reaches the caller.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.user

import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * One shared instance within the singleton scope.
 */
@Singleton
class UserNetworkDataSourceImpl
@Inject
constructor(
    private val userRetrofitService: UserRetrofitService
): UserNetworkDataSource {

    // With a model return type, a non-2xx reply is thrown as HttpException; when called through
    // safeApiCall, that becomes GenericError with the status and the error body.
    override suspend fun login(loginRequestModel: LoginRequestModel): LoginResponseModel {
        return userRetrofitService.login(loginRequestModel)
    }

    override suspend fun register(registerRequestModel: RegisterRequestModel): RegisterResponseModel {
        return userRetrofitService.register(registerRequestModel)
    }

    // Unlike login and register, a non-2xx reply does not throw here; it comes back inside the
    // Response for the caller to check.
    override suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel): Response<Void> {
        return userRetrofitService.resetPassword(resetPasswordRequestModel)
    }

    override suspend fun reAuthenticateUser(authToken: String): LoginResponseModel {
        return userRetrofitService.reAuthenticateUser(authToken)
    }

    // The refresh token goes through untouched, and the reply is the narrower
    // RefreshTokenResponseModel.
    override suspend fun refreshUserToken(refreshToken: String): RefreshTokenResponseModel {
        return userRetrofitService.refreshUserToken(refreshToken)
    }
}
