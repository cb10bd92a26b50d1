/*
 * Defines the fixed set of RSS screen events, each implementing StateEvent with a name, a
 * progress-bar flag and an error text. Because the class is sealed, a when over these events can
 * be exhaustive. The network and cache-insert events carry their inputs, a page string or the item
 * list, as constructor fields.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss.state

import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

sealed class RssStateEvent: StateEvent {

    class GetRssFromCacheEvent():
        RssStateEvent() {
        override fun eventName(): String {
            return "GetRssFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

        override fun errorInfo(): String {
            return "Error getting rss feed from cache."
        }
    }

    class GetRssFromNetworkEvent(
        val page: String
    ): RssStateEvent() {
        override fun eventName(): String {
            return "GetRssFromNetworkEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            // Only the network fetch asks for a progress bar; the cache read, cache insert and
            // message events all return false.
            return true
        }

        override fun errorInfo(): String {
            return "Error getting rss feed from network."
        }
    }

    class InsertRssCacheEvent(
        val rssList: List<ItemModel>
    ): RssStateEvent() {
        override fun eventName(): String {
            return "InsertRssCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

        override fun errorInfo(): String {
            return "Error inserting rss feed to cache."
        }
    }

    /**
     * Carries a ready StateMessage as its payload rather than feed data.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ): RssStateEvent() {
        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }

        override fun errorInfo(): String {
            return "Error creating a new state message."
        }
    }

}
