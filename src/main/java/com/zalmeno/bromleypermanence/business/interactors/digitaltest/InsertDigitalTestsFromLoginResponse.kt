package com.zalmeno.bromleypermanence.business.interactors.digitaltest

import com.zalmeno.bromleypermanence.business.data.cache.CacheResponseHandler
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.SubmissionResultModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResultResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes the test results from a successful login response and inserts them into the database as digital test results
 * @param cacheDataSource - handles database actions
 * @param dateUtil - handles date formatting and conversion
 */
class InsertDigitalTestsFromLoginResponse(
    private val cacheDataSource: DigitalTestCacheDataSource,
    private val dateUtil: DateUtil
) {

    /**
     * Inserts the digital test results to the database, reporting any errors
     * @param loginResponseTestResults - the raw test results data from the login response model
     * @param userId - the id of the user the tests belong to
     * @param stateEvent - the state event attached to the emitted data state
     * @return a cache operation message, i.e. whether the operation was a success or failure
     */
    fun insertDigitalTestsFromLoginResponse(
        loginResponseTestResults: List<ResultResponseModel>?,
        userId: String?,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {
        // The conversion and sort run inside this call as well, so the date parsing in the sort
        // also happens on the IO dispatcher.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertMultipleDigitalTestResults(
                resultResponseModelToDigitalTestResultModel(
                    loginResponseTestResults,
                    userId
                )
            )
        }

        // Only the success path is overridden here; a failed cache result is handled by
        // CacheResponseHandler itself.
        val response = object : CacheResponseHandler<UserViewState, List<Long>>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: List<Long>): DataState<UserViewState> {
                // The insert returns a list of ids, and an empty list is treated as a failed
                // insert rather than a success.
                return if (resultObj.isNotEmpty()) {
                    // No view state data is returned; the caller only receives the message and
                    // state event.
                    DataState.data(
                        response = Response(
                            message = INSERT_SUCCESS,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = INSERT_FAILED,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        // Exactly one DataState is emitted per call.
        emit(response)
    }

    /**
     * Converts the raw login response result model list to digital test result models to be inserted into the database
     * @param loginResponseTestResults - the raw test results data from the login response model
     * @param userId - the id of the user the tests belong to
     * @return List of digital test results, sorted by submit time
     */
    private fun resultResponseModelToDigitalTestResultModel(
        loginResponseTestResults: List<ResultResponseModel>?,
        userId: String?,
    ): List<DigitalTestsResultModel> {
        val digitalTests: MutableList<DigitalTestsResultModel> = mutableListOf()
        // A null result list produces an empty list. Each login result becomes its own
        // DigitalTestsResultModel holding a single submission, and every model carries the same
        // userId.
        loginResponseTestResults?.map { result ->
            digitalTests.add(
                DigitalTestsResultModel(
                    userId = userId,
                    submissionResultModels = listOf(
                        SubmissionResultModel(
                            certificateScore = result.certificate_score,
                            certificateUrl = result.certificate_url,
                            course = result.course,
                            courseName = result.course_name,
                            module = result.module,
                            moduleName = result.module_name,
                            roleId = result.role_id,
                            roleName = result.role_name,
                            score = result.score,
                            submitTime = result.submit_time,
                            submittedName = result.submitted_name,
                            userId = result.userId,
                            username = result.username
                        )
                    )
                )
            )
        }

        // Every model built above holds exactly one submission, so index 0 is that result's own
        // entry. Entries whose submitTime or parsed date is null sort first. The sort is stable,
        // so equal times keep their order from the response.
        return digitalTests.sortedBy { it.submissionResultModels?.get(0)?.submitTime?.let { submitTime -> dateUtil.returnDateFromDigitalTestSubmitTimeString(submitTime) } }
    }

    companion object{
        val INSERT_SUCCESS: String =  "Successfully inserted digital tests from login."
        val INSERT_FAILED: String = "Failed to insert digital tests from login."
    }
}
