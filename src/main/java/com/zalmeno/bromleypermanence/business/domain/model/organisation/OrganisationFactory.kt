/*
 * Assembles an OrganisationModel from parts that are already loaded, passing each argument through
 * unchanged.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrganisationFactory @Inject constructor(
    private val dateUtil: DateUtil
) {
    /**
     * Every call sets id to "1", so all models built here share that id. The other arguments,
     * including nulls, are kept exactly as given.
     */
    fun createOrganisation(
        organisation: OrganisationDetailsModel?,
        parent: ParentModel?,
        lastUpdated: String?,
        children: List<*>?
    ): OrganisationModel {
        // children, typed List<*>, fits the List<Any?> parameter because List is covariant.
        return OrganisationModel(
            id = "1",
            children = children,
            organisation = organisation,
            parent = parent,
            lastUpdated = lastUpdated
        )
    }

}
