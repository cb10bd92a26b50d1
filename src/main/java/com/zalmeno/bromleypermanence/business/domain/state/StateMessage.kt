/*
 * Wraps one Response so it can be passed along as a state message.
 */
package com.zalmeno.bromleypermanence.business.domain.state

data class StateMessage(
    val response: Response
)
