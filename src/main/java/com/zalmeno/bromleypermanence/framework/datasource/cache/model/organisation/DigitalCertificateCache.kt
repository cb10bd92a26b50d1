/*
 * Holds a question with an option list and its answer string; all fields may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class DigitalCertificateCache(
    val answer: String?,
    val options: List<String>?,
    val questionText: String?,
    val type: String?,
)
