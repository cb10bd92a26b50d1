/*
 * Wraps a non-null payload together with an optional type string.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class MetaDataCache (
    val payloadData: PayloadDataCache,
    val type: String?
)
