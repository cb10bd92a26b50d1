/*
 * Holds one RSS item parsed by Simple XML: its title, publication date, link and encoded content.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.rss

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown item children, and every element is marked not required, so any of
 * them may be missing.
 */
@Root(name = "item", strict = false)
data class Item(

    @param:Element(name = "title")
    @field:Element(name = "title", required = false)
    var title: String?,

    @param:Element(name = "pubDate")
    @field:Element(name = "pubDate", required = false)
    var pubDate: String?,

    @param:Element(name = "link")
    @field:Element(name = "link", required = false)
    var link: String?,

    @param:Element(name = "encoded")
    @field:Element(name = "encoded", required = false)
    var encoded: String?

)
