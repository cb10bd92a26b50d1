/*
 * Holds four optional colour strings for the text elements of a cached organisation theme.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class TextCache (

    val primaryColor: String?,
    val secondaryColor: String?,
    val toolbarColor: String?,
    val headerColor: String?,
)
