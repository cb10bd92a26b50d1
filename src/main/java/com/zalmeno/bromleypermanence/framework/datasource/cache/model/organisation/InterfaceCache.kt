/*
 * Holds three optional colour strings, compared by value as a data class.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class InterfaceCache(
    val accentColor: String?,
    val primaryColor: String?,
    val secondaryColor: String?
)
