/*
 * Pairs a nullable payload data model with a nullable type string.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class MetaDataModel(
    val payloadDataModel: PayloadDataModel?,
    val type: String?
)
