/*
 * Holds one true-or-false question with its explanation and image name; all fields may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ConfidenceTestCache(
    val answer: Boolean?,
    val explanationText: String?,
    val questionText: String?,
    val imageName: String?,
)
