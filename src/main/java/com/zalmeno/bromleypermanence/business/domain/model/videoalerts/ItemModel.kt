/*
 * Pairs a nullable etag, id and kind with an optional nested SnippetModel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class ItemModel(
    val etag: String?,
    val id: String?,
    val kind: String?,
    val snippet: SnippetModel?
)
