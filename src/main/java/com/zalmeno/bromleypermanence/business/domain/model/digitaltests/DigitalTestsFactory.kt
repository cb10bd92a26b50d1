/*
 * Builds the request model for a digital test from a name, email and score, plus an optional
 * course code and module name.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigitalTestsFactory
@Inject
constructor(
    private val dateUtil: DateUtil
){

    // Copies each argument unchanged into the field of the same name, so score stays text and a
    // null course code or module name stays null.
    fun createDigitalTests(
        name: String,
        email: String,
        score: String,
        courseCode: String?,
        moduleName: String?
    ): DigitalTestsRequestModel =
        DigitalTestsRequestModel(
            name = name,
            email = email,
            score = score,
            courseCode = courseCode,
            moduleName = moduleName
        )

}
