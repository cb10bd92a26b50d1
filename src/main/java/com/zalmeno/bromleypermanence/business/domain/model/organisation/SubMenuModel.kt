/*
 * Holds a submenu's key and list of sections; both may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class SubMenuModel (

    val menuKey: String?,

    val sections: List<SectionModel>?
)
