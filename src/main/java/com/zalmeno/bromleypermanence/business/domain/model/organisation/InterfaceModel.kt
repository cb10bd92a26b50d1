/*
 * Groups three nullable colour strings named accent, primary and secondary.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class InterfaceModel(
    val accentColor: String?,
    val primaryColor: String?,
    val secondaryColor: String?
)
