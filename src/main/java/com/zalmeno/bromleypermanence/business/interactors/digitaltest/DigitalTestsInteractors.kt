/*
 * Bundles the digital-test screen's use cases, plus user and PDF ones from other packages, into
 * one constructor-built holder with no logic of its own, so a caller can take a single dependency
 * and reach each use case through its public val.
 */
package com.zalmeno.bromleypermanence.business.interactors.digitaltest

import com.zalmeno.bromleypermanence.business.interactors.pdf.DownloadPdf
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache

class DigitalTestsInteractors (
    val postDigitalTestsToNetworkCacheResult: PostDigitalTestsToNetworkCacheResult,
    val getUserFromCache: GetUserFromCache,
    val downloadPdf: DownloadPdf,
    val getAllCachedResults: GetAllResultsFromCache,
    val insertDigitalTestsFromLoginResponse: InsertDigitalTestsFromLoginResponse,
    val deleteAllDigitalTestsFromCache: DeleteAllDigitalTestsFromCache,
    val getDigitalTestResultByIdFromCache: GetDigitalTestResultByIdFromCache
)
