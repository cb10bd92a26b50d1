/*
 * Local storage contract for digital test results: single and bulk inserts return Longs, a
 * delete-all returns an Int, and reads return every result or one chosen by course code.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel

interface DigitalTestCacheDataSource {
    suspend fun insertDigitalTestResult(digitalTestsResultModel: DigitalTestsResultModel): Long
    suspend fun getAllDigitalTestResult(): List<DigitalTestsResultModel>
    suspend fun insertMultipleDigitalTestResults(digitalTestsResultModel: List<DigitalTestsResultModel>): List<Long>
    suspend fun deleteAllDigitalTestResults(): Int
    /**
     * Nullable, so a course code with nothing stored can come back empty.
     */
    suspend fun getDigitalTestResult(courseCode: String): DigitalTestsResultModel?
}
