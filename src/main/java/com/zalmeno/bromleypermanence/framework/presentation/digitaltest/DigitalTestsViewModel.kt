/*
 * Holds the state of the digital test screens and turns user actions into interactor calls.
 * setStateEvent maps each event to an interactor flow and hands it to launchJob. Results come back
 * through handleNewData, which stores each non-null field into the view state, where the getters
 * read them. Question sets are random picks from confidenceTest or digitalTest, so one of these
 * must be assigned before its getRandom method is called. A PDF is handled in two steps: the
 * downloaded ResponseBody lands in the view state, then createPdfFile copies it to a temporary
 * file that getPdfFile returns.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import androidx.lifecycle.MutableLiveData
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsFactory
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ConfidenceTestModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.DigitalCertificateModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsStateEvent.*
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsViewState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

@Singleton
class DigitalTestsViewModel
constructor(
    private val digitalTestFactory: DigitalTestsFactory,
    private val digitalTestsInteractors: DigitalTestsInteractors
): BaseViewModel<DigitalTestsViewState>() {

    // Filled only by getRandomQuizQuestions. Each call replaces the whole list.
    val quizQuestions = MutableLiveData<List<ConfidenceTestModel>>()
    // Filled only by getRandomTestQuestions. resetAnswers clears the answers in these same
    // objects.
    val testQuestions = MutableLiveData<List<DigitalCertificateModel>>()
    var confidenceTest: QuizModel? = null
    var digitalTest: QuizModel? = null
    // Set by createPdfFile. It stays null until a downloaded body has been written.
    private var file: File? = null

    @Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY")
    fun getRandomQuizQuestions(count: Int) {
        confidenceTest?.let {
            // Uses only the first content item, and get(0) needs at least one to exist. shuffled
            // copies the list in random order and take keeps at most count items. For example, 10
            // questions with count 5 gives 5 random ones, while count 20 gives all 10.
            quizQuestions.value = it.quizContentItemModels?.get(0)?.ConfidenceTestModel?.shuffled()?.take(count)
        }
    }

    fun getRandomTestQuestions(count: Int) {
        digitalTest?.let {
            testQuestions.value = it.quizContentItemModels?.get(0)?.digitalCertificateModel?.shuffled()?.take(count)
        }
    }

    fun resetAnswers() {
        // Changes the question objects in place without setting testQuestions.value again, so
        // observers are not notified.
        testQuestions.value?.forEach {
            it.optionSelected = null
            it.selectedAnswer = null
        }
    }

    override fun handleNewData(data: DigitalTestsViewState) {
        // Each field is checked on its own, so one DataState can update several parts of the view
        // state at once.
        data.digitalTestsRequestModel?.let { digitalTestRequestModel ->
            setDigitalTest(digitalTestRequestModel)
        }
        data.cachedDigitalTestResultModels?.let {
            // The list overload stores cached results. The single-model overload below stores the
            // submission result in a separate field.
            setTestSubMissionResult(it)
        }
        data.digitalTestsResultModel?.let { digitalTestResultModel ->
            setTestSubMissionResult(digitalTestResultModel)
        }
        data.downloadPdfResponseBody?.let {
            setPdfResponse(it)
        }
        data.cachedDigitalTestResultModelById?.let {
            setCachedDigitalResultModel(it)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // A null job is allowed here, which is what the else branch produces for events not
        // listed.
        val job: Flow<DataState<DigitalTestsViewState>>? = when(stateEvent) {

            is GetDigitalTestResultFromCacheByCodeEvent -> {
                digitalTestsInteractors.getDigitalTestResultByIdFromCache.getDigitalTestResultByIdFromCache(
                    stateEvent.courseCode,
                    stateEvent
                )
            }

            is PostDigitalTestsToNetworkEvent -> {
                digitalTestsInteractors.postDigitalTestsToNetworkCacheResult.postDigitalTestsToNetwork(
                    stateEvent.userName,
                    stateEvent.requestModel,
                    stateEvent
                )
            }

            is GetDigitalTestsFromCacheEvent -> {
                digitalTestsInteractors.getAllCachedResults.getDigitalTestResultsFromCache(
                    stateEvent
                )
            }

            is DownloadPdfFromNetworkEvent -> {
                digitalTestsInteractors.downloadPdf.downloadPdf(
                    stateEvent.url,
                    stateEvent
                )
            }
            is DeleteAllDigitalTestsFromCacheEvent -> {
                digitalTestsInteractors.deleteAllDigitalTestsFromCache.deleteUserFromCache(stateEvent)
            }
            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }
        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): DigitalTestsViewState {
        return DigitalTestsViewState()
    }

    // Returns null until a cache query's result has passed through handleNewData.
    fun getSubmissionCacheResult(): List<DigitalTestsResultModel>? {
        return getCurrentViewStateOrNew().cachedDigitalTestResultModels
    }

    fun getSubmissionResult(): DigitalTestsResultModel? {
        return getCurrentViewStateOrNew().digitalTestsResultModel
    }

    fun getCachedDigitalTestByIdResult(): DigitalTestsResultModel? {
        return getCurrentViewStateOrNew().cachedDigitalTestResultModelById
    }

    private fun setTestSubMissionResult(results: List<DigitalTestsResultModel>){
        // Every setter follows the same pattern: get the current view state or a new one, change
        // one field, and pass it to setViewState.
        val update = getCurrentViewStateOrNew()
        update.cachedDigitalTestResultModels = results
        setViewState(update)
    }

    private fun setTestSubMissionResult(resultModel: DigitalTestsResultModel) {
        val update = getCurrentViewStateOrNew()
        update.digitalTestsResultModel = resultModel
        setViewState(update)
    }

    private fun setCachedDigitalResultModel(resultModel: DigitalTestsResultModel) {
        val update = getCurrentViewStateOrNew()
        update.cachedDigitalTestResultModelById = resultModel
        setViewState(update)
    }

    fun getDigitalTestRequest(): DigitalTestsRequestModel? {
        return getCurrentViewStateOrNew().digitalTestsRequestModel
    }

    fun setDigitalTest(digitalTest: DigitalTestsRequestModel) {
        val update = getCurrentViewStateOrNew()
        update.digitalTestsRequestModel = digitalTest
        setViewState(update)
    }

    fun getPdfResponse(): ResponseBody? {
        return getCurrentViewStateOrNew().downloadPdfResponseBody
    }

    private fun setPdfResponse(responseBody: ResponseBody) {
        val update = getCurrentViewStateOrNew()
        update.downloadPdfResponseBody = responseBody
        setViewState(update)
    }

    // File Function
    fun getPdfFile(): File? {
        return file
    }

    // The copy runs on the IO dispatcher because reading the body and writing the file block.
    suspend fun createPdfFile() {
        withContext(Dispatchers.IO) {
            // writes the downloaded pdf body into a temporary file
            if (getPdfResponse() != null) {
                try {
                    // If getTempPdfFile fails on an IOException, file becomes null. Any other
                    // exception is swallowed and leaves file as it was.
                    file = if (getPdfResponse() == null) {
                        null
                    } else {
                        getTempPdfFile(getPdfResponse()!!)
                    }
                } catch (_: Exception) {}
            }
        }
    }

    private fun getTempPdfFile(body: ResponseBody): File? {
        try {
            // Created in the default temporary directory. The name has a random part between
            // "myfile" and ".pdf".
            val file = File.createTempFile("myfile", ".pdf")
            var inputS: InputStream? = null
            var outPut: OutputStream? = null
            try {
                val data = ByteArray(4096)
                inputS = body.byteStream()
                outPut = FileOutputStream(file)
                var downloaded: Int
                // read returns how many bytes it filled, or -1 at the end of the stream. Writing
                // only that many bytes keeps stale bytes out of the file. For example, a
                // 10000-byte body is written in chunks of 4096, 4096 and 1808 bytes.
                while (inputS.read(data).also { downloaded = it } != -1) {
                    outPut.write(data, 0, downloaded)
                }
                outPut.flush()
                // The file is returned only after every byte has been copied and flushed.
                return file
            } catch (ex: IOException) {
                return null
            } finally {
                // Both streams are closed whether the copy succeeds or fails. The null checks
                // cover a failure before a stream was opened.
                inputS?.close()
                outPut?.close()
            }
        } catch (ex: IOException) {
            return null
        }
    }

    fun getUser(): LoginResponseModel? {
        return getCurrentViewStateOrNew().user
    }

    fun setUser(user: LoginResponseModel?) {
        val update = getCurrentViewStateOrNew()
        update.user = user
        setViewState(update)
    }

    // Only builds the request model through the factory and sends nothing. Posting it is done
    // separately with PostDigitalTestsToNetworkEvent.
    fun createDigitalTestRequest(
        name: String,
        email: String,
        score: String,
        courseCode: String?,
        moduleCode: String?
    ): DigitalTestsRequestModel {
        return digitalTestFactory.createDigitalTests(
            name,
            email,
            score,
            courseCode,
            moduleCode
        )
    }

    fun getResultsFromCache() {
        setStateEvent(GetDigitalTestsFromCacheEvent)
    }

    fun deleteAllDigitalTestResultFromCacheEvent() {
        setStateEvent(DeleteAllDigitalTestsFromCacheEvent)
    }

    fun getDigitalTestResultByCourseCodeEvent(courseCode: String) {
        // The result comes back through handleNewData and is read with
        // getCachedDigitalTestByIdResult.
        setStateEvent(GetDigitalTestResultFromCacheByCodeEvent(courseCode))
    }
}
