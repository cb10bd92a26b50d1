/*
 * Holds the user screens' data as nullable fields that start null and are filled in as login,
 * registration and result submission produce them. As a data class implementing ViewState, its
 * copy and equals cover all six fields.
 */
package com.zalmeno.bromleypermanence.framework.presentation.user.state

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.SubmitResultModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState

/**
 * Every field is a var, so an instance can be changed in place as well as replaced by copy.
 */
data class UserViewState(

    var loginCacheModel: LoginResponseModel? = null,

    // Login Screen
    var loginResponseModel: LoginResponseModel? = null,

    //Register Screen
    var registerResponseModel: RegisterResponseModel? = null,

    //SubmitResultScreen
    var registerRequestModel: RegisterRequestModel? =  null,
    var loginRequestModel: LoginRequestModel? = null,
    var submitResultModel: SubmitResultModel? = null,

    ): ViewState
