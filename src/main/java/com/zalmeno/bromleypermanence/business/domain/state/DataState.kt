package com.zalmeno.bromleypermanence.business.domain.state

/**
 * What an interactor emits: an optional message for the UI, optional view-state data, and the
 * state event that produced it.
 */
data class DataState<T>(
    var stateMessage: StateMessage? = null,
    var data: T? = null,
    var stateEvent: StateEvent? = null
) {

    companion object {

        /**
         * An error carries its message only; data stays null.
         */
        fun <T> error(
            response: Response,
            stateEvent: StateEvent?
        ): DataState<T> {
            return DataState(
                stateMessage = StateMessage(response),
                data = null,
                stateEvent = stateEvent
            )
        }

        /**
         * A null response gives a DataState without a message.
         */
        fun <T> data(
            response: Response?,
            data: T? = null,
            stateEvent: StateEvent?
        ): DataState<T> {
            return DataState(
                stateMessage = response?.let { StateMessage(it) },
                data = data,
                stateEvent = stateEvent
            )
        }
    }
}
