/*
 * Holds everything the digital-tests screen shows as one snapshot: the request sent, the result
 * returned, the signed-in user, a downloaded PDF body, cached results and the saved list scroll
 * state.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state

import android.os.Parcelable
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResultModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState
import okhttp3.ResponseBody

/**
 * Every field defaults to null, so an empty state can be built and filled piece by piece; fields
 * are var, so holders may change them in place.
 */
data class DigitalTestsViewState(

    var digitalTestsRequestModel: DigitalTestsRequestModel? = null,

    var result: ResultModel? = null,

    var digitalTestsResultModel: DigitalTestsResultModel? = null,

    var layoutManagerState: Parcelable? = null,

    var user: LoginResponseModel? = null,

    var downloadPdfResponseBody: ResponseBody? = null,

    var cachedDigitalTestResultModels: List<DigitalTestsResultModel>? = null,

    var cachedDigitalTestResultModelById: DigitalTestsResultModel? = null

): ViewState
