/*
 * Groups the five organisation use cases into one holder so they can be injected and passed around
 * as a single dependency; it adds no logic of its own.
 */
package com.zalmeno.bromleypermanence.business.interactors.organisation

class OrganisationInteractors(
    val  getOrganisationFromNetworkAndInsertToCache: GetOrganisationFromNetworkAndInsertToCache,
    val getOrganisationFromCache: GetOrganisationFromCache,
    val getOrganisationTimeStampFromCache: GetOrganisationTimeStampFromCache,
    val getOrganisationTimeStampFromNetwork: GetOrganisationTimeStampFromNetwork,
    val insertOrganisationTimeStamp: InsertOrganisationTimeStamp
)
