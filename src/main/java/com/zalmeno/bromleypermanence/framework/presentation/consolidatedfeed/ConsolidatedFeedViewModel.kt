/*
 * Turns consolidated feed requests into state events, hands each one to the matching interactor
 * and launches the resulting job through the base view model. Results come back through
 * handleNewData, which stores a non-null feed in the view state, and getFeed reads it from there.
 * Callers therefore fetch from the network or the cache first and read the feed only after the
 * state has been updated.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state.ConsolidatedFeedStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state.ConsolidatedFeedViewState

import javax.inject.Singleton

@Singleton
class ConsolidatedFeedViewModel
constructor(
    private val feedInteractors: ConsolidatedFeedInteractors,

): BaseViewModel<ConsolidatedFeedViewState>() {

    // A view state without a feed is ignored, so a result that carries no feed leaves the
    // previously stored feed in place.
    override fun handleNewData(data: ConsolidatedFeedViewState) {
        data.consolidatedFeedModel?.let { feed ->
            setFeed(feed)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Each of the three known events maps to one interactor call, and the insert event carries
        // the feed to be written into the cache. Whatever job the chosen branch yields is launched
        // together with the event that produced it.
        val job = when(stateEvent){

            is ConsolidatedFeedStateEvent.GetConsolidatedFeedFromNetworkEvent -> {
                feedInteractors.getConsolidatedFeedFromNetwork.getConsolidatedFeedFromNetwork(
                    stateEvent = stateEvent
                )
            }

            is ConsolidatedFeedStateEvent.GetConsolidatedFeedFromCacheEvent -> {
                feedInteractors.getConsolidatedFeedFromCache.getConsolidatedFeedFromCache(
                    stateEvent = stateEvent
                )
            }

            is ConsolidatedFeedStateEvent.InsertConsolidatedFeedCacheEvent -> {
                feedInteractors.insertConsolidatedFeedIntoCache
                    .insertConsolidatedFeedIntoCache(
                        consolidatedFeedModel = stateEvent.consolidatedFeed,
                        stateEvent = stateEvent
                )
            }

            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): ConsolidatedFeedViewState {
        return ConsolidatedFeedViewState()
    }

    private fun setFeed(feed: ConsolidatedFeedModel) {
        // Modifies the current view state, or a fresh one from initNewViewState when none exists,
        // then publishes it again so that any other fields it already holds are kept.
        val update = getCurrentViewStateOrNew()
        update.consolidatedFeedModel = feed
        setViewState(update)
    }

    fun getFeed(): ConsolidatedFeedModel? {
        return getCurrentViewStateOrNew().consolidatedFeedModel
    }

    fun getConsolidatedFeedFromNetwork() {
        setStateEvent(
            ConsolidatedFeedStateEvent.GetConsolidatedFeedFromNetworkEvent()
        )
    }

    fun getConsolidatedFeedFromCache() {
        setStateEvent(
            ConsolidatedFeedStateEvent.GetConsolidatedFeedFromCacheEvent()
        )
    }
}
