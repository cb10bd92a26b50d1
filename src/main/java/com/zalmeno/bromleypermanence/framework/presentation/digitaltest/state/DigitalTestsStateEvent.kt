/*
 * Defines the closed set of actions the digital-tests screen can request. Each one is a StateEvent
 * that supplies its own error text, a name, and whether a progress bar should show while it runs.
 * Events with no input are singletons, while those needing a course code, a user name with a
 * request model, a URL or a state message carry them as constructor values. Because the class is
 * sealed, a when over these events can cover every case without an else branch.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

sealed class DigitalTestsStateEvent: StateEvent{

    /**
     * A single shared instance, since it carries no parameters; its eventName returns the parent
     * type's name rather than its own.
     */
    object GetDigitalTestsFromCacheEvent: DigitalTestsStateEvent(){
        override fun errorInfo(): String = "Error getting results from cache."

        override fun eventName(): String = "DigitalTestsStateEvent"

        override fun shouldDisplayProgressBar(): Boolean = false
    }

    class GetDigitalTestResultFromCacheByCodeEvent(val courseCode: String): DigitalTestsStateEvent(){
        override fun errorInfo(): String = "Error getting result from cache."

        override fun eventName(): String = "GetDigitalTestResultFromCacheByCodeEvent"

        override fun shouldDisplayProgressBar(): Boolean = false
    }

    /**
     * Only this event and DownloadPdfFromNetworkEvent return true for the progress bar, the two
     * that go to the network, while cache and message events return false.
     */
    class PostDigitalTestsToNetworkEvent(
        val userName: String,
        val requestModel: DigitalTestsRequestModel
    ): DigitalTestsStateEvent(){

        override fun errorInfo(): String  = "Error sending results to network."

        override fun eventName(): String = "PostDigitalTestsToNetworkEvent"

        override fun shouldDisplayProgressBar(): Boolean = true
    }

    class DownloadPdfFromNetworkEvent(val url: String): DigitalTestsStateEvent(){
        override fun errorInfo(): String = "Error downloading pdf from network."

        override fun eventName(): String = "DownloadPdfFromNetworkEvent"

        override fun shouldDisplayProgressBar(): Boolean = true

    }

    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ): DigitalTestsStateEvent(){
        override fun errorInfo(): String = "Error creating a new state message."

        override fun eventName(): String = "CreateStateMessageEvent"

        override fun shouldDisplayProgressBar(): Boolean = false
    }

    object DeleteAllDigitalTestsFromCacheEvent: DigitalTestsStateEvent(){
        override fun errorInfo(): String = "Error deleting results from cache."

        override fun eventName(): String = "DeleteAllDigitalTestsStateEvent"

        override fun shouldDisplayProgressBar(): Boolean = false
    }

}
