/*
 * Delivers a support form saved in the local cache to the network as background work, then removes
 * it from the cache once the server accepts it. doWork injects the two data sources, reads the
 * cached form, posts it if one exists, and decides the outcome from the HTTP code the post left in
 * supportResponseCode. The cached form and the response code are fields shared between these
 * steps, so the read must run before the post and the post before the check. A notification
 * builder and channel helper sit alongside for a notice that opens MainActivity when tapped.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResponseHandler
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.data.util.safeCacheCall
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.business.interactors.support.PostSupportFormToNetwork
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO

import retrofit2.Response

class SupportCacheToNetworkWorker(
        val context: Context,
        workerParams: WorkerParameters
): CoroutineWorker(context, workerParams)
{
    /**
     * Set by the cache read and used by the post; null means there is nothing to send.
     */
    private var cacheSupport: SupportModel? = null
    /**
     * Written only by handleSuccess, so it stays null when the post fails or is never made, which
     * doWork treats as a retry.
     */
    var supportResponseCode: Int? = null

    /**
     * Both data sources are filled by the inject call at the start of doWork; reading either
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var supportCacheDataSource: SupportCacheDataSource

    @Inject
    lateinit var supportNetworkDataSource: SupportNetworkDataSource

    override suspend fun doWork(): Result {
        (applicationContext as? BaseApplication)?.appComponent?.inject(this)

        getSupportFormFromCache()

        // Checked again because getSupportFormFromCache returns without posting when nothing is
        // cached, so an empty cache finishes as success.
        if (cacheSupport == null) return Result.success()

        Log.d("SupportWorker", "resp code is ${supportResponseCode}")

        // Both 200 and 204 count as delivered. With no cached form there is nothing to send. Any
        // other code, or a null code from a failed call, ends in retry.
        return if(supportResponseCode != 200 && supportResponseCode != 204) {
            Log.d("SupportWorker", "failed")
            Result.retry()
        } else {
            Log.d("SupportWorker", "success")
            // Deletion happens only after an accepted post, so a failed attempt keeps the form
            // cached for the next retry.
            deleteSupportFormFromCache()
            Result.success()
        }
    }

    /**
     * Reads the form on the IO dispatcher and posts it straight away when one was found; doWork
     * learns the outcome through the two fields, not through a return value.
     */
    private suspend fun getSupportFormFromCache() {
        safeCacheCall(IO) {
            cacheSupport = supportCacheDataSource.get()
        }

        if (cacheSupport == null) return
        else postSupportFormToNetwork()
    }

    private suspend fun postSupportFormToNetwork(): Int? {
        Log.d("SupportWorker", "posting")
        val networkResult = safeApiCall(IO){
            // The !! holds because this is reached only after the null check in
            // getSupportFormFromCache.
            supportNetworkDataSource.post(
                    supportModel = cacheSupport!!
            )
        }

        // Only the code recorded by handleSuccess reaches doWork; the DataState built by either
        // handler is not kept.
        val response = object: ApiResponseHandler<Response<Void>, Response<Void>>(
                response = networkResult,
                stateEvent = null
        ) {
            override suspend fun handleSuccess(resultObj: Response<Void>): DataState<Response<Void>> {
                // The code stored here is judged in doWork: 204 leads to deletion and success,
                // while 404 leads to retry.
                supportResponseCode = resultObj.code()

                return DataState.data(
                        response = null,
                        data = resultObj,
                        stateEvent = null
                )
            }

            // Leaves supportResponseCode untouched, so a failed call ends with a null code and a
            // retry.
            override suspend fun handleFailure(resultObject: String?): DataState<Response<Void>> {
                return DataState.error(
                        response = com.zalmeno.bromleypermanence.business.domain.state.Response(
                                message = PostSupportFormToNetwork.ERROR,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Error()
                        ),
                        stateEvent = null
                )
            }
        }.getResult()

        return supportResponseCode
    }

    private suspend fun deleteSupportFormFromCache() {
        supportCacheDataSource.delete()
    }

    /**
     * Posts under the fixed id 1, so a later notification replaces an earlier one rather than
     * adding another.
     */
    private fun showNotification() {
        val intent = Intent(context, MainActivity::class.java)

        val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                0
        )

        val builder = NotificationCompat.Builder(context, "supportChannel")
                .setContentTitle(context.getString(R.string.digital_safeguarding_support))
                .setSmallIcon(R.drawable.app_icon)
                .setColor(Color.BLUE)
                .setContentIntent(pendingIntent)

        // Channels exist only from API 26, so the channel is created and attached only there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(createNotificationChannel("supportChannel", "supportChannel").id)
        }


        NotificationManagerCompat.from(context)
                .notify(
                        1,
                        builder.build()
                )
    }

    /**
     * Registers a low-importance channel with the system and returns it so the caller can read its
     * id.
     */
    private fun createNotificationChannel(channelId: String, name: String): NotificationChannel {
        val chan =
                NotificationChannel(
                        channelId,
                       name, NotificationManager.IMPORTANCE_LOW
                )

        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(chan)

        return chan
    }

}
