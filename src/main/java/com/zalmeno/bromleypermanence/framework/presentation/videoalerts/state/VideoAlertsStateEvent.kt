/*
 * Defines the video alerts screen's events as a sealed StateEvent hierarchy, where each event
 * returns fixed values for its failure text, its name and its progress-bar flag. Because the class
 * is sealed, a when over these events can be exhaustive without an else branch.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state

import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

/**
 * Both fetch events show a progress bar; only the state message event does not.
 */
sealed class VideoAlertsStateEvent : StateEvent {

    /**
     * Carries no data, so the event's type alone selects the network fetch.
     */
    class GetVideosFromNetWorkAndInsertToCacheEvent : VideoAlertsStateEvent() {

        override fun errorInfo(): String {
            return "Error getting videos from network."
        }

        override fun eventName(): String {
            // Spells NetWork with a capital W, matching the class name exactly.
            return "GetVideosFromNetWorkAndInsertToCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    class GetVideosFromCacheEvent : VideoAlertsStateEvent() {

        override fun errorInfo(): String {
            return "Error getting videos from cache."
        }

        override fun eventName(): String {
            return "GetVideosFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * Holds a whole StateMessage rather than the parts needed to build one.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ): VideoAlertsStateEvent() {

        /**
         * This text is identical to OrganisationStateEvent's, so the failure text alone does not
         * show which screen failed.
         */
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        /**
         * Shares this name with OrganisationStateEvent.CreateStateMessageEvent; the event's type,
         * not its name, distinguishes them.
         */
        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

}
