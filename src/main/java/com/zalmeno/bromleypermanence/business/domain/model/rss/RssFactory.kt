/*
 * Builds RSS domain models from a single injected shared instance; createRss wraps a given item
 * list in an RssModel with a fixed id of "1" and no channel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.rss

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RssFactory
@Inject
constructor(
    private val dateUtil: DateUtil
){
    fun createRss(
        rssList: List<ItemModel>?
    ): RssModel {
        // The list is stored by reference as passed, so a null argument leaves item null.
        return RssModel(
            id = "1",
            channel = null,
            item = rssList
        )
    }

    fun createRssList(
        rssList: List<ItemModel>?
    ): ArrayList<ItemModel>{
        val result = ArrayList<ItemModel>()
        result.add(createItemListTest(rssList));
        return result;
    }

    fun createItemListTest(
        rssList: List<ItemModel>?
    ): ItemModel{

        return ItemModel(
            link = null,
            title = null,
            pubDate = null
        )
    }
}
