/*
 * Bundles a loading flag with an optional message and optional data, each wrapped in an Event. The
 * companion factories build the error, loading and data states, so callers rarely use the
 * constructor directly.
 */
package com.zalmeno.bromleypermanence.util

data class DataState<T>(
    var message: Event<String?>? = null,
    var loading: Boolean = false,
    var data: Event<T?>? = null
) {

    override fun toString(): String {
        return "DataState(" +
                "message=${message}," +
                "loading=${loading}," +
                "data=${data}" +
                ")"
    }

    companion object{

        /**
         * Produces an error state that carries only the message, with loading off and no data.
         */
        fun <T> error(
            message: String
        ): DataState<T>{
            return DataState(
                message = Event(message),
                loading = false,
                data = null
            )
        }

        /**
         * Sets only the loading flag and leaves message and data null.
         */
        fun <T> loading(isLoading: Boolean): DataState<T>{
            return DataState(
                loading = isLoading
            )
        }

        /**
         * The Event helpers build the wrappers here, so a null message or null data reaches them
         * unchanged.
         */
        fun <T> data(
            message: String? = null,
            data: T? = null
        ): DataState<T>{
            return DataState(
                message = Event.messageEvent(message),
                data = Event.dataEvent(data)
            )
        }
    }
}
