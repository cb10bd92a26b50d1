/*
 * Retrofit endpoints for the user account. login, register and resetPassword POST their models as
 * the body. reAuthenticateUser is a GET that carries only the Authorization header. refreshToken
 * POSTs with no body, and its token travels in the Authorization header.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultModel
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.LoginResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RefreshUserTokenNetworkResponseEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.RegisterResponseNetworkEntity
import com.zalmeno.bromleypermanence.framework.datasource.network.model.user.SubmitResultResponseNetworkEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    @POST("user/login")
    suspend fun login(@Body loginRequestModel: LoginRequestModel): LoginResponseNetworkEntity

    @POST("user/register")
    suspend fun register(@Body registerRequestModel: RegisterRequestModel): RegisterResponseNetworkEntity

    @POST("user/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequestModel: ResetPasswordRequestModel): Response<Void>

    /**
     * The Content-Type header is taken from the caller's contentType. userName is substituted into
     * the path, and the model, which may be null, becomes the body.
     */
    @POST("user/{userName}/results")
    suspend fun submitResult(
        @Header("Content-Type") contentType: String,
        @Path("userName") userName: String,
        @Body submitResultModel: SubmitResultModel?
    ): SubmitResultResponseNetworkEntity

    @GET("user/reauthenticate")
    suspend fun reAuthenticateUser(@Header("Authorization") authToken: String): LoginResponseNetworkEntity

    /**
     * The refreshToken argument is sent as the Authorization header exactly as given, so any
     * scheme prefix must already be part of it.
     */
    @POST("user/refresh-token")
    suspend fun refreshToken(@Header("Authorization") refreshToken: String): RefreshUserTokenNetworkResponseEntity
}
