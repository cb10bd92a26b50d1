/*
 * Message kinds; they are plain classes, so test them with is, not ==.
 */
package com.zalmeno.bromleypermanence.business.domain.state

sealed class MessageType {

    class Success : MessageType()

    class Error : MessageType()

    class Info : MessageType()

    class None : MessageType()
}
