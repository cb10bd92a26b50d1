/*
 * Maps an RSS channel element, read by Simple XML, to an object holding its items, title,
 * description and last build date.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.rss

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips channel children not named here; the inline item list means
 * item elements sit directly under channel, not inside a wrapper element.
 */
@Root(name = "channel", strict = false)
data class Channel(
    @param:ElementList(name = "item")
    @field:ElementList(inline = true, name = "item", required = false)
    var item: List<Item>? = null,

    @param:Element(name = "lastBuildDate")
    @field:Element(name = "lastBuildDate", required = false)
    var lastBuildDate: String?,

    @param:Element(name = "description")
    @field:Element(name = "description", required = false)
    var description: String?,

    @param:Element(name = "title")
    @field:Element(name = "title", required = false)
    var title: String?
)
