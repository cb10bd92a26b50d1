/*
 * Groups the html use cases, one network fetch and four cache operations, so they can be passed as
 * one dependency.
 */
package com.zalmeno.bromleypermanence.business.interactors.html

class HtmlInteractors (

        // Network
        val getHtmlFromNetwork: GetHtmlFromNetwork,

        // Cache
        val getHtmlFromCache: GetHtmlFromCache,
        val insertHtmlToCache: InsertHtmlToCache,
        val insertHtmlListToCache: InsertHtmlListToCache,
        val deleteAllCachedHtml: DeleteAllCachedHtml
)
