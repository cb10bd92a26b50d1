/*
 * Describes a module by colour, code and name, with nullable lists of its page and quiz models.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class ModuleModel(
    val color: String?,
    val moduleCode: String?,
    val moduleName: String?,
    val pageModels: List<PageModel>?,
    val quizModels: List<QuizModel>?
)
