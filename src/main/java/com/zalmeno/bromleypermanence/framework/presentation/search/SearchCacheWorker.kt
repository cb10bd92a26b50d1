/*
 * Copies organisation content pages into the local HTML cache in the background, for search.
 * doWork first injects the dependencies from the application component. startCaching then reads
 * the stored organisation, and getDataToCache flattens its course tree into one Data entry per
 * content item for the role passed in the work input. Each entry is then downloaded, reduced to
 * plain text and inserted into the cache in turn. The whole Data list is built before any network
 * request is made.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search

import android.content.Context

import androidx.core.text.HtmlCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.data.network.ApiResult
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.util.safeApiCall
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchCacheWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * One entry per matching content item: title and icon come from the page that holds the item,
     * while url, role and header image come from the item itself.
     */
    class Data(
        val title: String,
        val icon: String,
        val url: String,
        val role : String,
        val headerImg : String
    )

    @Inject
    lateinit var htmlNetworkDataSource: HtmlNetworkDataSource

    @Inject
    lateinit var htmlDataSource: HtmlCacheDataSource

    @Inject
    lateinit var htmlFactory: HtmlFactory

    @Inject
    lateinit var organisationDaoService: OrganisationDaoService

    private var cacheHtml : HtmlModel? = null


    override suspend fun doWork(): Result {

        val app = applicationContext as? BaseApplication
        // Fields marked @Inject are filled by this call, so it has to run before startCaching uses
        // them.
        app?.appComponent?.inject(this)

        // Caching runs on the IO dispatcher and success is returned only after it has finished.
        startCaching()

        // Success is reported even when no organisation is stored or every download is skipped,
        // since those cases end or skip without throwing.
        return Result.success()
    }

    private suspend fun startCaching() {

        withContext(Dispatchers.IO) {
            // Reads the stored organisation record; a null record or null course groups ends the
            // block with nothing cached.
            val org = organisationDaoService.get()?.organisation

            val dataToGet = getDataToCache(org?.courseGroups?: return@withContext)

            dataToGet.forEach{
                // A page that could not be fetched is skipped, not cached.
                val htmlModel = getHtmlModelToCache(it) ?: return@forEach

                cacheResponse(htmlModel)
            }
        }
    }
    
    private suspend fun getHtmlModelToCache(
        data: Data
    ): HtmlModel? {
        val response = safeApiCall(Dispatchers.IO) {
            htmlNetworkDataSource.get(data.url)
        }
        // Only an ApiResult.Success carries a page body; any other result returns null, so the
        // caller skips this item.
        val page = (response as? ApiResult.Success)?.value ?: return null

        // HtmlCompat.fromHtml turns the downloaded markup into plain text, so the cache holds
        // readable content rather than tags; the other fields are copied from the Data entry.
        val html = htmlFactory.createHtml(
            data.title,
            "0",
            data.url,
            HtmlCompat
                .fromHtml(page, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString(),
            data.icon,
            data.role,
            data.headerImg
        )

        cacheHtml = html

        return html
    }

    private suspend fun cacheResponse(data : HtmlModel){

        // One insert per page, made right after its download, so the cache fills item by item
        // rather than in one batch.
        htmlDataSource.insert(data)

    }

    /**
     * Returns a list of [Data]
     * Called to create a list to use when requesting a response.
     */
    private fun getDataToCache(
        courses: List<CourseGroupModel>
    ): List<Data> {

        val dataList = mutableListOf<Data>()
        // Every enqueuer writes the role id under "roleId". If it is absent this is null, and only
        // content items whose role is also null are collected.
        val role = inputData.getString("roleId")

        // Walks course groups, then courses, modules and pages, skipping any null list; a page
        // without an icon or title adds nothing. For example, a page with an icon and title whose
        // three items have roles "a", "b", "a" gives two entries when roleId is "a", both with the
        // page's title and icon but each with its own url.
        courses.forEach { course ->
            course?.courses?.forEach { item ->

                item.moduleModels?.forEach { module ->

                    module.pageModels?.forEach { page ->

                        page.icon?.let { icon ->

                            page.title?.let { title ->

                                page.contentItemModels?.map {

                                    if (role == it.role) {

                                        // A missing url, role or header image becomes an empty
                                        // string, so an item with no url still produces an entry.
                                        val data = Data(
                                            title,
                                            icon,
                                            it.url?:"",
                                            it.role?:"",
                                            it.headerImageUrl ?: ""
                                        )

                                        dataList.add(data)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The order follows the tree walk, and pages are downloaded and inserted in that same
        // order.
        return dataList
    }
}
