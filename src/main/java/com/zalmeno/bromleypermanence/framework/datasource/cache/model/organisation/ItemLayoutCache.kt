/*
 * Pairs two required integers, a column count and column spacing.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ItemLayoutCache(
    val columnCount: Int,
    val columnSpace: Int
)
