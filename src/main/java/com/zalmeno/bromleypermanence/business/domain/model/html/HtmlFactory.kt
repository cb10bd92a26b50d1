/*
 * Builds HtmlModel instances through dependency injection, with one shared instance per injection
 * scope.
 */
package com.zalmeno.bromleypermanence.business.domain.model.html

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HtmlFactory
@Inject
constructor(private val dateUtil: DateUtil) {

    // Copies each argument unchanged into the same-named HtmlModel field, with no validation, so
    // empty strings pass straight through.
    fun createHtml(
        title: String,
        eTag: String,
        url: String,
        html: String,
        icon: String,
        role: String,
        headerImg: String
    ): HtmlModel {
        return HtmlModel(
            title = title,
            eTag = eTag,
            url = url,
            html = html,
            icon = icon,
            role = role,
            headerImg = headerImg
        )
    }

}
