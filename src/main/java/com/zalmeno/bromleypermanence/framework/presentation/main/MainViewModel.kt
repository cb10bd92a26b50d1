/*
 * Holds the main screen's organisation, HTML, timestamp and refresh state, and turns each request
 * into a background job run by the organisation or HTML interactors. Request methods such as
 * getOrganisationFromCache only post a state event. setStateEvent maps the event's type to one
 * interactor call and hands the resulting job, with the event, to launchJob. Results come back
 * through handleNewData, which copies each non-null field of the incoming OrganisationViewState
 * through the matching setter. Each setter reads the current or a new view state, changes one
 * field and passes it back to setViewState.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import android.graphics.drawable.GradientDrawable
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState
import com.zalmeno.bromleypermanence.notifications.Data
import com.zalmeno.bromleypermanence.util.Event
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

import javax.inject.Singleton

import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent.*

@Singleton
class MainViewModel(
    private val htmlInteractors: HtmlInteractors,
    private val organisationInteractors: OrganisationInteractors
) : BaseViewModel<OrganisationViewState>() {
    // Theme of the organisation's layout payload, replaced whenever handleNewData receives an
    // organisation; null until then, or when any link in that chain is null.
    var theme: ThemeModel? = null
        private set
    // Changed only through setBackGroundDrawable.
    var backgroundDrawable: GradientDrawable? = null
        private set

    // Layout payloads of the last organisation received, with null entries dropped; null if the
    // organisation or its payload list is null.
    var layout: List<LayoutPayloadModel>? = null
    var searchViewBackground: GradientDrawable? = null
    ///////////////////////////////////////////////////////////////////////
    ///        notification data
    //////////////////////////////////////////////////////////////////////

    val notificationData: MutableLiveData<Event<Data>> = MutableLiveData()

    // Each call wraps data in a new Event; assigning value sets it synchronously, so this must run
    // on the main thread.
    fun setNotificationData(data: Data) {
        notificationData.value = Event(data)
    }

    fun setBackGroundDrawable(bgDrawable: GradientDrawable?) {
        backgroundDrawable = bgDrawable
    }

    // Only non-null fields are applied, so a null field never clears a held value: an update
    // carrying only html leaves the organisation and timestamps as they were. The incoming
    // isUpdatePending, htmlList and isRefreshed are not read here.
    override fun handleNewData(data: OrganisationViewState) {
        data.organisationModel?.let { organisationModel ->
            setOrganisation(organisationModel)
            // theme and layout are refreshed together with the organisation, so here they come
            // from the same model; an organisation whose organisation field is null sets both to
            // null.
            theme = organisationModel.organisation?.layoutPayload?.themeModel
            layout = organisationModel.organisation?.layoutPayloads?.filterNotNull()
        }
        data.htmlNetworkModel?.let { string ->
            setHtmlNetwork(string)
        }
        data.html?.let { htmlModel ->
            setHtml(htmlModel)
        }

        data.isSwipeToRefresh?.let { isSwipeToRefresh ->
            setIsSwipeToRefresh(isSwipeToRefresh)
        }
        data.timestampNetwork?.let { timestampNetworkModel ->
            setTimeStampNetwork(timestampNetworkModel)
        }
        data.timestampCache?.let { timestampCacheModel ->
            setTimeStampCache(timestampCacheModel)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Every branch, the else included, yields a job, so launchJob runs once per call.
        // CreateStateMessageEvent only emits its message, and unknown event types go to
        // emitInvalidStateEvent.
        val job = when (stateEvent) {
            is GetOrganisationFromNetWorkAndInsertToCacheEvent -> {
                organisationInteractors
                    .getOrganisationFromNetworkAndInsertToCache
                    .getOrganisationAndInsert(stateEvent = stateEvent)
            }

            is GetOrganisationFromCacheEvent -> {
                organisationInteractors
                    .getOrganisationFromCache
                    .getOrganisationFromCache(stateEvent = stateEvent)
            }
            is GetHtmlFromNetworkEvent -> {
                // The page name carried by the event is passed as htmlName.
                htmlInteractors.getHtmlFromNetwork
                    .getHtmlAndInsert(htmlName = stateEvent.html, stateEvent = stateEvent)
            }
            is GetHtmlFromCacheEvent -> {
                htmlInteractors.getHtmlFromCache
                    .getHtmlFromCache(stateEvent = stateEvent)
            }
            is InsertHtmlToCacheEvent -> {
                htmlInteractors.insertHtmlToCache
                    .insert(htmlModel = stateEvent.html, stateEvent = stateEvent)
            }
            is InsertHtmlListToCacheEvent -> {
                htmlInteractors.insertHtmlListToCache
                    .insert(htmlList = stateEvent.htmlList, stateEvent = stateEvent)
            }
            is GetOrganisationTimeStampFromNetworkStateEvent -> {
                // The timestamp request is keyed by the organisation code carried in the event.
                organisationInteractors.getOrganisationTimeStampFromNetwork
                    .getTimeStampFromNetwork(
                        organisationCode = stateEvent.organisationCode,
                        stateEvent = stateEvent,
                    )
            }

            is GetOrganisationTimeStampFromCacheStateEvent -> {
                organisationInteractors.getOrganisationTimeStampFromCache
                    .getTimestamp(
                        stateEvent = stateEvent,
                    )
            }
            is InsertOrganisationTimeStampFromNetworkStateEvent -> {
                organisationInteractors.insertOrganisationTimeStamp
                    .insertTimestamp(
                        organisationTimestamp = stateEvent.timestamp,
                        stateEvent = stateEvent
                    )
            }

            is CreateStateMessageEvent -> {
                emitStateMessageEvent(
                    stateMessage = stateEvent.stateMessage,
                    stateEvent = stateEvent,
                )
            }
            else ->
                emitInvalidStateEvent(stateEvent = stateEvent)
        }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): OrganisationViewState {
        return OrganisationViewState()
    }

    // Returns isSwipeToRefresh, not the isRefreshed field of the view state.
    fun getIsRefreshed(): Boolean? {
        return getCurrentViewStateOrNew().isSwipeToRefresh
    }

    // Unlike handleNewData, this stores null as given, which clears the flag.
    fun setIsSwipeToRefresh(value: Boolean?) {
        val update = getCurrentViewStateOrNew()
        update.isSwipeToRefresh = value
        setViewState(update)
    }

    fun getTimeStampNetwork(): OrganisationTimeStampModel? {
        return getCurrentViewStateOrNew().timestampNetwork
    }

    fun setTimeStampNetwork(timestamp: OrganisationTimeStampModel) {
        val update = getCurrentViewStateOrNew()
        update.timestampNetwork = timestamp
        setViewState(update)
    }

    fun getTimeStampCache(): OrganisationTimeStampModel? {
        return getCurrentViewStateOrNew().timestampCache
    }

    fun setTimeStampCache(timestamp: OrganisationTimeStampModel) {
        val update = getCurrentViewStateOrNew()
        update.timestampCache = timestamp
        setViewState(update)
    }

    fun setIsUpdatePending(isUpdatePending: Boolean) {
        val update = getCurrentViewStateOrNew()
        update.isUpdatePending = isUpdatePending
        setViewState(update)
        // Logs the whole view state after the change.
        Log.d("ViewModel UpdatePending", "$update")
    }

    fun getIsUpdatePending(): Boolean {
        // A flag that was never set reads as false.
        return getCurrentViewStateOrNew().isUpdatePending ?: false
    }

    fun getOrganisation(): OrganisationModel? {
        return getCurrentViewStateOrNew().organisationModel
    }

    // Passing null clears the organisation, but theme and layout keep their old values, since only
    // handleNewData updates them.
    fun setOrganisation(organisation: OrganisationModel?) {
        val update = getCurrentViewStateOrNew()
        update.organisationModel = organisation
        setViewState(update)
    }

    // Only posts the event; the organisation arrives later through handleNewData.
    fun getOrganisationFromNetworkAndInsertToCache() {
        setStateEvent(GetOrganisationFromNetWorkAndInsertToCacheEvent())
    }


    fun getOrganisationFromCache() {
        setStateEvent(GetOrganisationFromCacheEvent())

    }

    // Holds the string last stored by setHtmlNetwork or by handleNewData.
    fun getHtmlNetwork(): String? {
        return getCurrentViewStateOrNew().htmlNetworkModel
    }

    fun setHtmlNetwork(string: String?) {
        val update = getCurrentViewStateOrNew()
        update.htmlNetworkModel = string
        setViewState(update)
    }


    fun getHtml(): HtmlModel? {
        return getCurrentViewStateOrNew().html
    }

    fun setHtml(html: HtmlModel?) {
        val update = getCurrentViewStateOrNew()
        update.html = html
        setViewState(update)
    }

    // html is the page name that the network interactor receives as htmlName.
    fun getHtmlFromNetwork(html: String) {
        setStateEvent(GetHtmlFromNetworkEvent(html = html))
    }


    // The HTML model arrives later through handleNewData and is read with getHtml.
    fun getHtmlFromCache() {
        setStateEvent(GetHtmlFromCacheEvent())
    }


}
