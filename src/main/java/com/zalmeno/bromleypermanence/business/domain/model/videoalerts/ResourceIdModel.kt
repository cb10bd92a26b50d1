/*
 * Holds a nullable kind and videoId pair, compared by value.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class ResourceIdModel(
    val kind: String?,
    val videoId: String?
)
