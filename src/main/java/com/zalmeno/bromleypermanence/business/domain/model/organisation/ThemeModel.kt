/*
 * Combines nullable background, interface and text models into one immutable value.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ThemeModel (

    val backgroundModel: BackgroundModel?,

    val interfaceModel: InterfaceModel?,

    val textModel: TextModel?

)
