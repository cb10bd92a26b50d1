/*
 * Holds the support screen's state. Every field is nullable and mutable, and each starts as null.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support.state

import android.os.Parcelable

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState

data class SupportViewState(

    var supportForm: SupportModel? = null,
    var layoutManagerState: Parcelable? = null,
    var numLogsInCache: Int? = null,
    var isUpdatePending: Boolean? = null

) : ViewState
