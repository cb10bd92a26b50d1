/*
 * Holds one contact's details as strings, each nullable, and compares them structurally as a data
 * class.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ContactCache(
    val email: String?,
    val location: String?,
    val name: String?,
    val office: String?,
    val telephone: String?,
    val title: String?,
    val image: String?,
)
