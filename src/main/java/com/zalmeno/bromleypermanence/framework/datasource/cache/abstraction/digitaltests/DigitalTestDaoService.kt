/*
 * Contract for caching digital test results as domain models: single and batch inserts, a full
 * read, a lookup by course code and an Int-returning clear-all.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel

interface DigitalTestDaoService {

    suspend fun insertDigitalTestResult(digitalTestsResultModel: DigitalTestsResultModel): Long

    suspend fun insertMultipleDigitalTestResults(digitalTestsResultModel: List<DigitalTestsResultModel>): List<Long>

    suspend fun getAllDigitalTestResult(): List<DigitalTestsResultModel>

    /**
     * Finds one result by course code; null means no stored result matches.
     */
    suspend fun geDigitalTestResult(courseCode: String): DigitalTestsResultModel?

    suspend fun deleteAllDigitalTestResults(): Int

}
