/*
 * Walks the start-up path in which the organisation is refreshed from the server. Two small fakes
 * stand in for the cache and network sources, and both read and write the shared cached field.
 * First the two timestamp interactors are run, and the test checks that each one reports its stamp
 * under the field names the view model reads. Then GetOrganisationFromNetworkAndInsertToCache
 * fetches and stores the organisation. The test confirms the stored copy and the news and calendar
 * URLs that this step saves to SharedPreferencesManager.
 */
package com.zalmeno.bromleypermanence.business

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationDetailsModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationFromNetworkAndInsertToCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromNetwork
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.sbni.business.domain.model.organisation.TimeStampModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganisationFromNetworkTest {

    /**
     * Shared by the fake cache's insert and get, so whatever the interactor stores is what later
     * reads return, and what the test checks.
     */
    private var cached: OrganisationModel? = null
    private val cache = object : OrganisationCacheDataSource {
        override suspend fun insert(organisationModel: OrganisationModel): Long = 1L.also { cached = organisationModel }
        override suspend fun get() = cached
        override suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel) = TODO()
        override suspend fun getTimestamp() = OrganisationTimeStampModel("1", TimeStampModel(100))
    }
    /**
     * The 200 here is the value the test later expects as the cached organisation's _ts. The
     * calendar and news URLs are the ones it expects to find in preferences.
     */
    private val details = OrganisationDetailsModel(null, null, null, null, 200, true, "https://bromley.example/calendar", null, null,
        "BROMLEYP", null, "org", true, null, null, "Bromley", "https://bromley.example/news", null, null, null, null, null, null, null)
    /**
     * The network returns an empty id and "now" as lastUpdated, and its stamp of 200 is larger
     * than the cache's 100. The cached id is then expected to be "1", so that id comes from the
     * insert path, not from the server model.
     */
    private val network = object : OrganisationNetworkDataSource {
        override suspend fun get() = OrganisationModel("", null, details, null, "now")
        override suspend fun getTimestamp(organisationCode: String) = OrganisationTimeStampModel(organisationCode, TimeStampModel(200))
    }

    @Test
    fun aNewerServerOrganisationIsCachedAndItsNewsAndCalendarPagesKept() = runBlocking {
        // the two stamps the start-up chain compares arrive under the names MainViewModel reads
        val stampCache = GetOrganisationTimeStampFromCache(cache).getTimestamp(OrganisationStateEvent.GetOrganisationTimeStampFromCacheStateEvent()).toList()
        val stampNetwork = GetOrganisationTimeStampFromNetwork(network)
            .getTimeStampFromNetwork("BROMLEYP", OrganisationStateEvent.GetOrganisationTimeStampFromNetworkStateEvent("BROMLEYP")).toList()
        // Only the network interactor attaches a success message; the cache read is checked
        // through its data alone.
        assertEquals(GetOrganisationTimeStampFromNetwork.NETWORK_SUCCESS, stampNetwork.single().stateMessage?.response?.message)
        assertEquals(100, stampCache.single().data?.timestampCache?.timestamp?.utc)
        assertEquals(200, stampNetwork.single().data?.timestampNetwork?.timestamp?.utc)

        // A real SharedPreferencesManager on the Robolectric application, so the test reads back
        // the URLs the interactor actually wrote.
        val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication())
        // One "yyyy" format fills all ten DateUtil slots, because no assertion here looks at a
        // formatted date.
        val dateUtil = SimpleDateFormat("yyyy").let { DateUtil(it, it, it, it, it, it, it, it, it, it) }
        val fetched = GetOrganisationFromNetworkAndInsertToCache(cache, network, OrganisationFactory(dateUtil), prefs)
            .getOrganisationAndInsert(OrganisationStateEvent.GetOrganisationFromNetWorkAndInsertToCacheEvent()).toList()

        // The flow can emit more than once, and the final emission is the one that carries
        // INSERT_SUCCESS.
        assertEquals(GetOrganisationFromNetworkAndInsertToCache.INSERT_SUCCESS, fetched.last().stateMessage?.response?.message)
        assertEquals(200, cached?.organisation?._ts)
        // The network copy had an empty id, so "1" shows the stored row is given a fixed id.
        assertEquals("1", cached?.id)
        assertEquals("https://bromley.example/calendar", prefs.getCalendarUrl())
        assertEquals("https://bromley.example/news", prefs.getNewsUrl())
    }
}
