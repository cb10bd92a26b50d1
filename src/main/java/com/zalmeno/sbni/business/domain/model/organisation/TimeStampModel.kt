/*
 * Wraps a single Int utc value as a data class.
 */
package com.zalmeno.sbni.business.domain.model.organisation

data class TimeStampModel(
    val utc : Int
)
