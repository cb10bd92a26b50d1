/*
 * Carries the values DigitalTestsFactory packs for a digital test request; the course code and
 * module name may be null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests

data class DigitalTestsRequestModel (
    val name: String,
    val email: String,
    val score: String,
    val courseCode: String?,
    val moduleName: String?
)
