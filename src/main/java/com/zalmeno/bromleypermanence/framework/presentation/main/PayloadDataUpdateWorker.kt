/*
 * Keeps the cached organisation payload in step with the network as a background WorkManager job.
 * doWork reads the cached organisation's _ts, fetches the network's _ts, and downloads and stores
 * the whole payload only when the two differ. Each step calls the next directly and reports its
 * outcome by assigning the shared result field, which doWork returns once the chain unwinds. Cache
 * and network errors become a retry, and past the attempt limit the worker gives up.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalmeno.bromleypermanence.business.data.cache.CacheResult
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import com.zalmeno.bromleypermanence.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO

class PayloadDataUpdateWorker
(
    val context: Context,
    workerParams: WorkerParameters
)
: CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var organisationCacheDaoServiceImpl: OrganisationDaoServiceImpl

    @Inject
    lateinit var organisationNetworkDataSourceImpl: OrganisationNetworkDataSourceImpl

    var result:Result

    // Injection has to run here, before doWork, because every step reads the two lateinit data
    // sources.
    init{
        (applicationContext as? BaseApplication)?.appComponent?.inject(this)
        // Default outcome: a chain that stops without assigning result, such as one with a null
        // cached timestamp, ends in success.
        result = Result.success()
    }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so the chain runs on attempts 0, 1 and 2; the fourth run
        // (count 3) returns failure without touching cache or network.
        if (runAttemptCount < 3)
            getTimeStampFromCache()
        else
            result = Result.failure()
        return result
    }

    private suspend fun getTimeStampFromCache(){
        when(val cachedTimeStampResult =
            safeCacheCall(IO) {
                organisationCacheDaoServiceImpl.get()?.organisation?._ts
            }
        ){
            is CacheResult.Success -> {
                // A null cached _ts, or no cached row, skips the network check and leaves result
                // at its success default.
                cachedTimeStampResult.value?.let{ getOrganisationTimestampFromNetwork(it)}
            }
            is CacheResult.GenericError ->{
                result = Result.retry()
            }
        }
    }

    private suspend fun getOrganisationTimestampFromNetwork(cachedTimestamp: Int){
        when(val networkResultTimestamp =
            safeApiCall(IO){
                organisationNetworkDataSourceImpl.get().organisation?._ts
            }
        ){
            is ApiResult.Success -> {
                val networkTimestamp = networkResultTimestamp.value

                // Compare the local and the network timestamps
                if (networkTimestamp == cachedTimestamp){
                    result = Result.success()
                }
                else{
                    // Makes a second request for the full payload rather than reusing the one
                    // fetched above.
                    updateCachedPayloadFromNetwork()
                }
            }

            is ApiResult.GenericError -> {
                result = Result.retry()
            }
            is ApiResult.NetworkError -> {
                result = Result.retry()
            }

        }

    }

    private suspend fun updateCachedPayloadFromNetwork(){
        when(val organisationResultNetwork =
            safeApiCall(IO){
                organisationNetworkDataSourceImpl.get()
            }
        ){
            is ApiResult.Success -> {
                // A null payload skips the insert and leaves result unchanged. Stored under the cached
                // row's id "1" (as OrganisationFactory gives it), which the app reads back.
                organisationResultNetwork.value?.let {
                    insertOrganisation(OrganisationModel("1", it.children, it.organisation, it.parent, it.lastUpdated))
                }
            }

            is ApiResult.GenericError -> {
                result = Result.retry()
            }
            is ApiResult.NetworkError -> {
                result = Result.retry()
            }

        }
    }

    // Only a successful insert sets success; a cache error schedules a retry.
    private suspend fun insertOrganisation(organisationModel: OrganisationModel) {
        when(val insertResult =
            safeCacheCall(IO){
                organisationCacheDaoServiceImpl.insert(organisationModel)
            }
        ){
            is CacheResult.Success -> {
                result = Result.success()
            }
            is CacheResult.GenericError -> {
                result = Result.retry()
            }
        }
    }

}
