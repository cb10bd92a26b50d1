/*
 * Runs a screen's state events as coroutines and publishes three LiveData streams: the view state,
 * the current state message and whether the progress bar is shown. launchJob records the event,
 * collects its flow, passes data to handleNewData and queues messages. Its finally block then
 * drops the event, which recomputes the progress bar.
 */
package com.zalmeno.bromleypermanence.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.business.domain.state.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Holds a screen's view state. Each state event runs as a job whose results are handed to
 * handleNewData, whose messages are queued for the UI one at a time, and which shows the progress
 * bar while it runs when its event asks for it.
 */
abstract class BaseViewModel<VS : ViewState> : ViewModel() {

    /**
     * Holds no value until setViewState is first called. getCurrentViewStateOrNew falls back to
     * initNewViewState until then.
     */
    private val _viewState: MutableLiveData<VS> = MutableLiveData()
    val viewState: LiveData<VS>
        get() = _viewState

    // The head of the queue is shown; clearStateMessage removes it and shows the next.
    private val messageStack = ArrayList<StateMessage>()
    private val _stateMessage: MutableLiveData<StateMessage?> = MutableLiveData()
    val stateMessage: LiveData<StateMessage?>
        get() = _stateMessage

    /**
     * A list rather than a set, so the same event launched twice is counted twice.
     */
    private val activeStateEvents = ArrayList<StateEvent>()
    private val _shouldDisplayProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldDisplayProgressBar: LiveData<Boolean>
        get() = _shouldDisplayProgressBar

    /**
     * Parent of every launched job. Because it is a SupervisorJob, one job's failure does not
     * cancel the others.
     */
    private var channelJob: Job? = null

    abstract fun handleNewData(data: VS)

    abstract fun setStateEvent(stateEvent: StateEvent)

    abstract fun initNewViewState(): VS

    /**
     * Makes sure there is a live scope for the jobs. Calling it again keeps the running jobs.
     */
    fun setupChannel() {
        if (channelJob?.isActive != true) {
            // A child of the view model scope's Job, so all jobs are cancelled when the view model
            // is cleared. It is recreated only when absent or no longer active.
            channelJob = SupervisorJob(viewModelScope.coroutineContext[Job])
        }
    }

    fun launchJob(stateEvent: StateEvent, jobFunction: Flow<DataState<VS>?>?) {
        if (jobFunction == null) return
        setupChannel()
        addStateEvent(stateEvent)
        // viewModelScope runs on the main thread, which the LiveData value assignments below
        // require.
        viewModelScope.launch(channelJob!!) {
            try {
                // A null dataState, data or message is skipped. A state that carries both data and
                // a message updates the view state and queues the message.
                jobFunction.collect { dataState ->
                    dataState?.data?.let { data -> handleNewData(data) }
                    dataState?.stateMessage?.let { stateMessage -> addStateMessage(stateMessage) }
                }
            } finally {
                // Runs on completion, failure or cancellation, so a finished event never keeps the
                // progress bar on.
                removeStateEvent(stateEvent)
            }
        }
    }

    fun emitStateMessageEvent(
        stateMessage: StateMessage,
        stateEvent: StateEvent
    ): Flow<DataState<VS>> = flow {
        // Passes only the message's response, with null data, so collecting this flow queues a
        // message and leaves the view state untouched.
        emit(DataState.data<VS>(response = stateMessage.response, data = null, stateEvent = stateEvent))
    }

    /**
     * Emits an error state with the INVALID_STATE_EVENT text, no UI component and an Error message
     * type.
     */
    fun emitInvalidStateEvent(stateEvent: StateEvent): Flow<DataState<VS>> = flow {
        emit(
            DataState.error<VS>(
                response = Response(
                    message = INVALID_STATE_EVENT,
                    uiComponentType = UIComponentType.None(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
        )
    }

    /**
     * The new state is not stored; call setViewState to keep it.
     */
    fun getCurrentViewStateOrNew(): VS {
        return viewState.value ?: initNewViewState()
    }

    fun setViewState(viewState: VS) {
        _viewState.value = viewState
    }

    /**
     * The default index 0 drops the message being shown. For example, with queue [A, B],
     * clearStateMessage() leaves [B] and publishes B, and a second call leaves [] and publishes
     * null. An out-of-range index removes nothing but still republishes the head.
     */
    fun clearStateMessage(index: Int = 0) {
        if (index in messageStack.indices) {
            messageStack.removeAt(index)
        }
        _stateMessage.value = messageStack.firstOrNull()
    }

    private fun addStateMessage(stateMessage: StateMessage) {
        // Only a message added to an empty queue is published. With A shown, adding B keeps A on
        // screen until it is cleared.
        messageStack.add(stateMessage)
        if (messageStack.size == 1) {
            _stateMessage.value = stateMessage
        }
    }

    private fun addStateEvent(stateEvent: StateEvent) {
        activeStateEvents.add(stateEvent)
        updateProgressBar()
    }

    private fun removeStateEvent(stateEvent: StateEvent) {
        // Removes one equal entry, so when two identical events are active, each finished job
        // drops only one of them.
        activeStateEvents.remove(stateEvent)
        updateProgressBar()
    }

    private fun updateProgressBar() {
        // True while any active event asks for the bar. For example, with X (asks) and Y (does
        // not) running, the bar shows until X ends.
        _shouldDisplayProgressBar.value = activeStateEvents.any { it.shouldDisplayProgressBar() }
    }

    companion object {
        /**
         * Message text used by emitInvalidStateEvent.
         */
        const val INVALID_STATE_EVENT = "Invalid state event"
    }
}
