/*
 * Cache-side holder of one Int utc value, the same shape as TimeStampModel.
 */
package com.zalmeno.sbni.framework.datasource.cache.model.organisation

data class TimeStampCache(
    val utc : Int
)
