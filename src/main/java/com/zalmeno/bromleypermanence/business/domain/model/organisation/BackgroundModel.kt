/*
 * Optional gradient flag and colour strings, where any field may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class BackgroundModel(
    val isGradient:Boolean?,
    val mainColor: String?,
    val secondaryColor: String?
)
