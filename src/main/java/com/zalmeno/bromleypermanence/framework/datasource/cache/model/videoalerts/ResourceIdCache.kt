/*
 * Holds a nullable kind and videoId pair, nested in SnippetCache as resourceId.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class ResourceIdCache (
    val kind: String?,
    val videoId: String?
)
