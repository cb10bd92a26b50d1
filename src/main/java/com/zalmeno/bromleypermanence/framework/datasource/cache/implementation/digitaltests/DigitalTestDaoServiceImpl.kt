/*
 * Keeps digital test results in the local cache behind the DigitalTestDaoService interface. Each
 * method converts models to entities, or entities back to models, with the cache mapper and hands
 * the work to the DAO, passing the DAO's keys or counts back unchanged. The class holds no state
 * beyond its two injected collaborators, and as a singleton one instance is shared by its callers.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.digitaltests

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigitalTestDaoServiceImpl
@Inject
constructor(
    private val digitalTestDao: DigitalTestDao,
    private val digitalTestCacheMapper: DigitalTestCacheMapper,
) : DigitalTestDaoService {
    override suspend fun insertDigitalTestResult(digitalTestsResultModel: DigitalTestsResultModel): Long {
        return digitalTestDao.insert(digitalTestCacheMapper.mapToEntity(digitalTestsResultModel))
    }

    override suspend fun getAllDigitalTestResult(): List<DigitalTestsResultModel> {
        // An empty table gives an empty list rather than null, because mapping over no entities
        // yields nothing.
        return digitalTestDao.getAll().map {
            digitalTestCacheMapper.mapFromEntity(it)
        }
    }

    override suspend fun insertMultipleDigitalTestResults(digitalTestsResultModel: List<DigitalTestsResultModel>): List<Long> {
        // Every model is mapped first, then the whole batch goes to the DAO in one insertAll call,
        // and its list of keys is returned.
        return digitalTestDao.insertAll(digitalTestsResultModel.map {
            digitalTestCacheMapper.mapToEntity(
                it)
        })
    }

    override suspend fun deleteAllDigitalTestResults(): Int {
        return digitalTestDao.deleteAll()
    }

    // Looks up one result by course code; an unknown code returns null.
    override suspend fun geDigitalTestResult(courseCode: String): DigitalTestsResultModel? {
        return digitalTestDao.getById(courseCode)?.let { digitalTestCacheMapper.mapFromEntity(it) }
    }
}
