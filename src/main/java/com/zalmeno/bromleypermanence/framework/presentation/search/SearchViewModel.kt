/*
 * Holds the list of cached HTML pages for the search screen in an OrganisationViewState.
 * getHtmlFromCache sends a GetHtmlFromCacheEvent, and setStateEvent turns it into the interactor's
 * job and hands it to launchJob. The results come back through handleNewData, which stores the
 * list with setHtml for getHtml to read.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationViewState

import javax.inject.Singleton

import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent

@Singleton
class SearchViewModel constructor(
    private val htmlInteractors: HtmlInteractors
) : BaseViewModel<OrganisationViewState>() {

    /**
     * Only a non-null htmlList replaces the stored list; incoming state without one leaves the
     * current list unchanged.
     */
    override fun handleNewData(data: OrganisationViewState) {
        data.apply {
            data.htmlList?.let { htmlModel ->
                setHtml(htmlModel)
            }
        }
    }

    /**
     * Each event is mapped to a job that is launched together with its event; events this screen
     * does not handle are routed to emitInvalidStateEvent.
     */
    override fun setStateEvent(stateEvent: StateEvent) {
        val job =
            when (stateEvent) {

                is OrganisationStateEvent.GetHtmlFromCacheEvent -> {
                    htmlInteractors.getHtmlFromCache.getHtmlFromCache(
                        stateEvent = stateEvent
                    )
                }

                is OrganisationStateEvent.CreateStateMessageEvent -> {
                    emitStateMessageEvent(
                        stateMessage = stateEvent.stateMessage,
                        stateEvent = stateEvent
                    )
                }

                else -> {
                    emitInvalidStateEvent(stateEvent)
                }
            }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): OrganisationViewState {
        return OrganisationViewState()
    }

    /**
     * Reads from the current view state, or from a new one if none exists, so the result is
     * whatever setHtml last stored there.
     */
    fun getHtml() : List<HtmlModel>?{

        val update = getCurrentViewStateOrNew()
        val htmlList = update.htmlList

        return htmlList

    }

    /**
     * Changes the current state in place and then publishes it with setViewState; an empty list is
     * stored as it is.
     */
    fun setHtml(htmlModel: List<HtmlModel>){

        val update = getCurrentViewStateOrNew()
        update.htmlList = htmlModel
        setViewState(update)

    }

    /**
     * Returns at once; the cached list arrives later through handleNewData.
     */
    fun getHtmlFromCache(){

        setStateEvent(
            OrganisationStateEvent.GetHtmlFromCacheEvent()
        )
    }

}
