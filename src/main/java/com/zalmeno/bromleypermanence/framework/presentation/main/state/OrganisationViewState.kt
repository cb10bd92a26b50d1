/*
 * Mutable snapshot of the main screen's state. Every field defaults to null, except isRefreshed,
 * which defaults to false, so OrganisationViewState() is an empty state. MainViewModel fills it
 * one field at a time and passes it to setViewState.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main.state

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

data class OrganisationViewState(
    var organisationModel: OrganisationModel? = null,
    var htmlNetworkModel: String? = null,
    var htmlList: List<HtmlModel>? = null,
    var html: HtmlModel? = null,
    var isUpdatePending: Boolean? = null,
    var isRefreshed: Boolean = false,
    //true when user initiated refresh
    var isSwipeToRefresh: Boolean? = null,
    var timestampNetwork: OrganisationTimeStampModel? = null,
    var timestampCache: OrganisationTimeStampModel? = null
) : ViewState
