/*
 * Defines the support screen's closed set of state events. Each subclass carries the data for one
 * operation and supplies the error text, the event name and whether a progress bar should show
 * while it runs. The three form events (posting to the network, reading from the cache and
 * inserting into the cache) all request the progress bar, and only CreateStateMessageEvent does
 * not.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support.state

import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

/**
 * Being sealed, a `when` over SupportStateEvent can cover all four subclasses without an else
 * branch.
 */
sealed class SupportStateEvent : StateEvent {

    class PostSupportFormToNetworkEvent(
        val supportForm: SupportModel
    ) : SupportStateEvent() {
        override fun errorInfo(): String {
            return "Error sending support form to network."
        }

        override fun eventName(): String {
            return "SendSupportFormToNetworkEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    class GetSupportFormFromCacheEvent() : SupportStateEvent() {
        override fun errorInfo(): String {
            return "Error getting support form from cache."
        }

        override fun eventName(): String {
            return "GetSupportFormFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * Carries the five form fields as separate strings rather than a SupportModel, unlike the
     * network event.
     */
    class InsertSupportFormToCacheEvent(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phoneNumber: String,
        val issue: String
    ) : SupportStateEvent() {
        override fun errorInfo(): String {
            return "Error inserting support form to cache."
        }

        override fun eventName(): String {
            return "InsertSupportFormToCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * Wraps an existing StateMessage, so no progress bar is shown for it.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ) : SupportStateEvent() {
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

}
