/*
 * Groups four nullable colour strings: primary, secondary, toolbar and header colour.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class TextModel (

    val primaryColor: String?,

    val secondaryColor: String?,

    val toolbarColor: String?,

    val headerColor: String?
)
