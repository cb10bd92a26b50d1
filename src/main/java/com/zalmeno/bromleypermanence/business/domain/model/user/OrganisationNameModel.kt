/*
 * Pairs an organisation's code and name, either of which may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class OrganisationNameModel(val code: String?,
                                 val name: String?)
