package com.zalmeno.bromleypermanence.util

/**
 * Wraps a value that should be handled once, such as a notification tap delivered through LiveData.
 */
class Event<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null after that.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    companion object {

        // A null message or data gives no event.
        fun messageEvent(message: String?): Event<String?>? = message?.let { Event(it) }

        fun <T> dataEvent(data: T?): Event<T?>? = data?.let { Event(it) }
    }
}
