/*
 * Top-level rss element of a feed, holding its one channel; other children are skipped.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.rss

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rss", strict = false)
data class RssNetworkEntity(

    @param:Element(name = "channel")
    @field:Element(name = "channel", required = false)
    var channel: Channel?

)
