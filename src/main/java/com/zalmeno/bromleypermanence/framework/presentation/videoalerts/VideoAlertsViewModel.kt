/*
 * Holds the video alerts view state and turns state events into interactor jobs.
 * getVideosFromNetworkAndInsertToCache and getVideosFromCache each build an event and pass it to
 * setStateEvent. setStateEvent picks the matching interactor flow and hands the job to launchJob.
 * Emitted data comes back through handleNewData, which copies non-null videos and videosList into
 * the current state. Every setter reads the current state, or a new one, changes one field and
 * writes it back with setViewState, so the other fields are kept.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts

import android.util.Log

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state.VideoAlertsStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.state.VideoAlertsViewState

import javax.inject.Singleton

@Singleton
class VideoAlertsViewModel(private val videoAlertsInteractors: VideoAlertsInteractors) :
    BaseViewModel<VideoAlertsViewState>() {

    /**
     * A null field in the incoming data leaves the stored value unchanged. For example, data
     * holding only videosList keeps the previous videos.
     */
    override fun handleNewData(data: VideoAlertsViewState) {
        data.let { videoAlertsViewState ->
            videoAlertsViewState.videos?.let { videoModel ->
                setVideos(videoModel)
            }

            videoAlertsViewState.videosList?.let { videoModel ->
                setVideoList(videoModel)
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Every branch, including invalid events, produces a job that is passed to launchJob
        // together with the event.
        var job =
            when (stateEvent) {
                is VideoAlertsStateEvent.GetVideosFromNetWorkAndInsertToCacheEvent -> {
                    // Fetches from the network and writes the result to the cache.
                    videoAlertsInteractors.getVideoListFromNetworkAndInsertToCacheAndInsertToCache
                        .getVideosAndInsert(stateEvent)
                }
                is VideoAlertsStateEvent.GetVideosFromCacheEvent -> {
                    videoAlertsInteractors.getAllVideosFromCache.getAllVideosFromCache(stateEvent)
                }
                is VideoAlertsStateEvent.CreateStateMessageEvent -> {
                    emitStateMessageEvent(
                        stateMessage = stateEvent.stateMessage,
                        stateEvent = stateEvent
                    )
                }
                else -> {
                    // Any event type not listed above is reported as invalid.
                    emitInvalidStateEvent(stateEvent)
                }
            }

        launchJob(stateEvent, job)
    }

    /**
     * Used whenever no view state exists yet.
     */
    override fun initNewViewState(): VideoAlertsViewState {
        return VideoAlertsViewState()
    }

    fun getVideos(): VideoAlertsModel? {
        return getCurrentViewStateOrNew().videos
    }

    fun getVideoList(): List<VideoAlertsModel>? {
        return getCurrentViewStateOrNew().videosList
    }

    fun setVideos(videosModel: VideoAlertsModel) {
        val update = getCurrentViewStateOrNew()
        update.videos = videosModel
        setViewState(update)
    }

    /**
     * Private, so the list is only replaced through handleNewData.
     */
    private fun setVideoList(videosList: List<VideoAlertsModel>) {
        val update = getCurrentViewStateOrNew()
        update.videosList = videosList
        setViewState(update)
    }

    fun setIsUpdatePending(isUpdatePending: Boolean) {
        val update = getCurrentViewStateOrNew()
        update.isUpdatePending = isUpdatePending
        setViewState(update)
        // Logs the whole updated state, not just the flag.
        Log.d("ViewModel UpdatePending", update.toString())
    }

    fun getIsUpdatePending(): Boolean {
        // An unset flag is treated as false.
        return getCurrentViewStateOrNew().isUpdatePending ?: false
    }

    fun getVideosFromNetworkAndInsertToCache() {
        val videoEvent = VideoAlertsStateEvent.GetVideosFromNetWorkAndInsertToCacheEvent()
        setStateEvent(videoEvent)
    }

    fun getVideosFromCache() {
        val videoEvent = VideoAlertsStateEvent.GetVideosFromCacheEvent()
        setStateEvent(videoEvent)
    }
}
