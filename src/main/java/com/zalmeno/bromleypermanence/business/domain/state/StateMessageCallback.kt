package com.zalmeno.bromleypermanence.business.domain.state

/**
 * This Interface is used to remove a message from a queue of messages
 */
interface StateMessageCallback {

    /**
     * Called after the current message is handled, so the next can show.
     */
    fun removeMessageFromStack()
}
