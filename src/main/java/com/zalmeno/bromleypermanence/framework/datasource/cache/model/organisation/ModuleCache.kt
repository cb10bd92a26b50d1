/*
 * Describes a module by optional colour, code, name, page list and quiz list; a null list and an
 * empty list compare unequal.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ModuleCache(
    val color: String?,
    val moduleCode: String?,
    val moduleName: String?,
    val pages: List<PageCache>?,
    val quiz: List<QuizCache>?
)
