/*
 * Groups organisation details with their parent, children and last-update text under one id.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * A plain class, so two instances are equal only if they are the same reference.
 */
class OrganisationModel(
    val id: String,

    val children: List<Any?>?,

    val organisation: OrganisationDetailsModel?,

    val parent: ParentModel?,

    val lastUpdated: String?
)
