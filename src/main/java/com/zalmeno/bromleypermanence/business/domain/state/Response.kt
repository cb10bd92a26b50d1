package com.zalmeno.bromleypermanence.business.domain.state

/**
 * A message for the UI: its text, how it is shown and what kind of message it is.
 */
data class Response(
    val message: String?,
    val uiComponentType: UIComponentType,
    val messageType: MessageType
)
