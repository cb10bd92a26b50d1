/*
 * Defines a closed set of organisation requests: fetching and storing organisation timestamps,
 * fetching organisation data, and fetching or caching HTML. Each event implements the three
 * StateEvent hooks: a fixed error text, an event name string, and whether a progress bar should
 * show. Events that carry data hold it as constructor properties: a timestamp model, an
 * organisation code, an HTML string, an HtmlModel or list of them, or a StateMessage. Only the two
 * organisation-fetch events turn the progress bar on; every other event returns false.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main.state

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel

/**
 * Sealed, so a `when` over these events can be exhaustive without an else branch.
 */
sealed class OrganisationStateEvent : StateEvent {

    /**
     * Carries the timestamp model received from the network that is to be stored.
     */
    class InsertOrganisationTimeStampFromNetworkStateEvent(
        val timestamp: OrganisationTimeStampModel
    ): OrganisationStateEvent(){

        /**
         * Error texts are fixed strings and never include the payload, so the same message appears
         * whatever timestamp failed.
         */
        override fun errorInfo(): String {
            return "Error inserting timestamp from network."
        }

        override fun eventName(): String {
            return "InsertOrganisationTimeStampFromNetworkStateEvent"
        }

        /**
         * Timestamp work runs without a progress bar.
         */
        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }


    /**
     * Has no payload; the empty constructor still creates a new instance each time.
     */
    class GetOrganisationTimeStampFromCacheStateEvent(): OrganisationStateEvent(){
        override fun errorInfo(): String {
            return "Error getting timestamp from cache."
        }

        override fun eventName(): String {
            return "GetOrganisationTimeStampFromCacheStateEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Has no payload, unlike the HTML network events, which take a string.
     */
    class GetOrganisationFromNetWorkAndInsertToCacheEvent : OrganisationStateEvent() {
        override fun errorInfo(): String {
            return "Error getting organisation from network."
        }

        override fun eventName(): String {
            return "GetOrganisationFromNetWorkAndInsertToCacheEvent"
        }

        /**
         * True here and in GetOrganisationFromCacheEvent, the only two events that show a progress
         * bar.
         */
        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    class GetOrganisationFromCacheEvent: OrganisationStateEvent(){
        override fun errorInfo(): String {
            return "Error getting organisation from cache."
        }

        override fun eventName(): String {
            return "GetOrganisationFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

    /**
     * NETWORK
     */

    class GetOrganisationTimeStampFromNetworkStateEvent(
        val organisationCode: String
    ): OrganisationStateEvent(){

        /**
         * Unlike the other events, this error text is user-facing connectivity advice rather than
         * a name for the failed operation.
         */
        override fun errorInfo(): String {
            return "Network error. Please check your internet connection and try again."
        }

        override fun eventName(): String {
            return "GetOrganisationTimeStampFromNetworkStateEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * The HTML arrives as a plain String, not as an HtmlModel like the cache events use.
     */
    class GetHtmlFromNetworkAndInsertToCacheEvent(
        val html: String
    ): OrganisationStateEvent(){

        override fun errorInfo(): String {
            return "Error getting html from network."
        }

        override fun eventName(): String {
            return "GetHtmlFromNetWorkAndInsertToCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Shares its payload type and error text with the insert-to-cache variant, so only the event
     * name tells the two apart in logs or messages.
     */
    class GetHtmlFromNetworkEvent(
        val html: String
    ) : OrganisationStateEvent() {

        override fun errorInfo(): String {
            return "Error getting html from network."
        }

        override fun eventName(): String {
            return "GetHtmlFromNetworkEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * CACHE
     */

    class InsertHtmlToCacheEvent(
        val html: HtmlModel?
    ) : OrganisationStateEvent() {

        /**
         * The constructor accepts a null HtmlModel, so any code reading html must handle null.
         */
        override fun errorInfo(): String {
            return "Error inserting html to cache."
        }

        override fun eventName(): String {
            return "InsertHtmlToCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * The list may be null or empty; the constructor checks neither.
     */
    class InsertHtmlListToCacheEvent(
        val htmlList: List<HtmlModel>?
    ) : OrganisationStateEvent() {

        override fun errorInfo(): String {
            return "Error inserting html list to cache."
        }

        override fun eventName(): String {
            return "InsertHtmlListToCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    class GetHtmlFromCacheEvent : OrganisationStateEvent() {

        override fun errorInfo(): String {
            return "Error getting html from cache."
        }

        override fun eventName(): String {
            return "GetHtmlFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Carries a ready StateMessage as its payload instead of a data request.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage
    ) : OrganisationStateEvent() {

        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        /**
         * Event names are hand-typed strings, so renaming a class does not change them.
         */
        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

}
