/*
 * Groups the three RSS use cases so a caller can receive them as one constructor argument.
 */
package com.zalmeno.bromleypermanence.business.interactors.rss

class RssInteractors(
    val getRssFromCache: GetRssFromCache,
    val getRssListFromNetwork: GetRssListFromNetwork,
    val insertRssListToCache: InsertRssListToCache
)
