package com.zalmeno.bromleypermanence.business.domain.state

/**
 * One request a screen can make of its view model.
 */
interface StateEvent {

    /**
     * The headline of the message shown when the event fails.
     */
    fun errorInfo(): String

    fun eventName(): String

    fun shouldDisplayProgressBar(): Boolean
}
