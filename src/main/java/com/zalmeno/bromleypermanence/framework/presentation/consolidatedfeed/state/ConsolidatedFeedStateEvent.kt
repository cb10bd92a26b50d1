/*
 * Defines the closed set of events the consolidated feed screen can raise, each giving a fixed
 * error text, an event name equal to its class name, and whether a progress bar should show. Only
 * the network fetch asks for a progress bar; the cache insert and state message events carry their
 * payload as a constructor property.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

/**
 * Being sealed, a when over these events can cover every subclass without an else branch.
 */
sealed class ConsolidatedFeedStateEvent: StateEvent {
    class GetConsolidatedFeedFromNetworkEvent(): ConsolidatedFeedStateEvent(){
        override fun errorInfo(): String {
            return "Error getting consolidated feed from network."
        }

        override fun eventName(): String {
            return "GetConsolidatedFeedFromNetworkEvent"
        }

        override fun shouldDisplayProgressBar() = true
    }

    class GetConsolidatedFeedFromCacheEvent() : ConsolidatedFeedStateEvent() {
        override fun errorInfo(): String {
            return "Error getting consolidated feed from cache."
        }

        override fun eventName(): String {
            return "GetConsolidatedFeedFromCacheEvent"
        }

        override fun shouldDisplayProgressBar() = false
    }

    /**
     * Holds the model to be written to cache; the event itself performs no write.
     */
    class InsertConsolidatedFeedCacheEvent(
        val consolidatedFeed: ConsolidatedFeedModel
    ) : ConsolidatedFeedStateEvent() {
        override fun errorInfo(): String {
            return "Error inserting consolidated feed to cache."
        }

        override fun eventName(): String {
            return "InsertConsolidatedFeedCacheEvent"
        }

        override fun shouldDisplayProgressBar() = false
    }

    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ) : ConsolidatedFeedStateEvent() {
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar() = false
    }
}
