/*
 * Holds a string id paired with a TimeStampModel, with data-class equality and copy.
 */
package com.zalmeno.sbni.business.domain.model.organisation

data class OrganisationTimeStampModel(

    val id : String,
    val timestamp : TimeStampModel
)
