/*
 * Holds the RSS screen's view state and turns requests into jobs. Public calls such as
 * getRssFromNetwork wrap their arguments in an RssStateEvent. setStateEvent maps each event to a
 * job from the injected interactors, and launchJob runs it. Results come back through
 * handleNewData, which copies the feed and the item list into the view state. Each setter reads
 * the current state or a new one, changes one field and writes the state back with setViewState.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss

import android.util.Log
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.rss.state.RssStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.rss.state.RssViewState
import javax.inject.Singleton

@Singleton
class RssViewModel(
    private val rssInteractors: RssInteractors,
    private val rssFactory: RssFactory
) : BaseViewModel<RssViewState>() {

    /**
     * Null fields in the incoming data are skipped, so a result that carries only a list leaves
     * the stored feed in place.
     */
    override fun handleNewData(data: RssViewState) {
        data.rss?.let { rss ->
            setRss(rss)
        }
        data.rssList?.let{ rssList ->
            setRssList(rssList)
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Events that no branch names fall through to emitInvalidStateEvent, and the chosen job is
        // launched in every case, message and invalid events included.
        val job = when(stateEvent) {
            is RssStateEvent.GetRssFromCacheEvent -> {
                rssInteractors.getRssFromCache.getRssFromCache(stateEvent)
            }
            is RssStateEvent.GetRssFromNetworkEvent -> {
                rssInteractors.getRssListFromNetwork.getRssFromNetwork(stateEvent.page, stateEvent)
            }
            is RssStateEvent.InsertRssCacheEvent -> {
                rssInteractors.insertRssListToCache.insertRssToCache(stateEvent.rssList, stateEvent)
            }
            is RssStateEvent.CreateStateMessageEvent -> {
                emitStateMessageEvent(stateEvent.stateMessage, stateEvent)
            }
            else -> {
                emitInvalidStateEvent(stateEvent)
            }
        }

        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): RssViewState {
        return RssViewState()
    }

    fun setRss(rss: RssModel?) {
        val update = getCurrentViewStateOrNew()
        update.rss = rss
        setViewState(update)
    }

    fun setRssList(rss: List<ItemModel>) {
        val update = getCurrentViewStateOrNew()
        update.rssList = rss
        setViewState(update)
    }

    fun getRssList() : List<ItemModel>? {
        return getCurrentViewStateOrNew().rssList
    }

    fun getRssFromNetwork(page: String) {
        setStateEvent(RssStateEvent.GetRssFromNetworkEvent(page))
    }

    fun getRssFromCache() {
        setStateEvent(RssStateEvent.GetRssFromCacheEvent())
    }

    /**
     * After the state is saved, the whole updated state is written to the debug log.
     */
    fun setIsUpdatePending(isPending: Boolean) {
        val update = getCurrentViewStateOrNew()
        update.isUpdatePending = isPending
        setViewState(update)
        Log.d("ViewModel UpdatePending", update.toString())
    }

    fun getIsUpdatePending(): Boolean {
        // A flag that was never set is null and reads as false.
        return getCurrentViewStateOrNew().isUpdatePending ?: false
    }

    fun getRss() : RssModel? {
        return getCurrentViewStateOrNew().rss
    }


    fun createRssModelTest(): ArrayList<ItemModel> {
        // Builds a list from the factory with a null argument and does not touch the view state.
        return rssFactory.createRssList(null)
    }

}
