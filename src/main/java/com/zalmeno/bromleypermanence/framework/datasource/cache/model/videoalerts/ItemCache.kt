/*
 * Top-level record holding identifiers plus an optional SnippetCache that carries the nested
 * details.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class ItemCache (
    val etag: String?,
    val id: String?,
    val kind: String?,
    val snippet: SnippetCache?
)
