/*
 * Adapts DigitalTestDaoService to the DigitalTestCacheDataSource interface so business code can
 * store, list, look up and clear digital test results without touching the framework layer. Each
 * method is a one-line delegation with no checks or state, so results, nulls and exceptions come
 * straight from the DAO service.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.digitaltests

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService

class DigitalTestCacheDataSourceImpl(
    private val digitalTestDaoService: DigitalTestDaoService,
): DigitalTestCacheDataSource {

    override suspend fun insertDigitalTestResult(digitalTestsResultModel: DigitalTestsResultModel): Long
        = digitalTestDaoService.insertDigitalTestResult(digitalTestsResultModel)

    override suspend fun getAllDigitalTestResult(): List<DigitalTestsResultModel>
        = digitalTestDaoService.getAllDigitalTestResult()

    override suspend fun insertMultipleDigitalTestResults(digitalTestsResultModel: List<DigitalTestsResultModel>): List<Long>
        = digitalTestDaoService.insertMultipleDigitalTestResults(digitalTestsResultModel)

    override suspend fun deleteAllDigitalTestResults(): Int
        = digitalTestDaoService.deleteAllDigitalTestResults()

    /**
     * Passes the course code unchanged to geDigitalTestResult and returns a null result as is.
     */
    override suspend fun getDigitalTestResult(courseCode: String): DigitalTestsResultModel?
        = digitalTestDaoService.geDigitalTestResult(courseCode)
}
