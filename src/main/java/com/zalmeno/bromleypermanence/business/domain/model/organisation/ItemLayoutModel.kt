/*
 * Holds two required integers, a column count and a column spacing.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ItemLayoutModel(
    val columnCount: Int,
    val columnSpace: Int
)
