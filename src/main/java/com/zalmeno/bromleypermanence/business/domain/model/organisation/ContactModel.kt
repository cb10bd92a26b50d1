/*
 * Nullable contact details with a derived search string.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ContactModel(
    val email: String?,
    val location: String?,
    val name: String?,
    val office: String?,
    val telephone: String?,
    val title: String?,
    val searchableValue: String = "" + name + title + office,
    val image: String?
)
