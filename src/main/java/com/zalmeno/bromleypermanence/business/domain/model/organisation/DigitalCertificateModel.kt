/*
 * Holds one question item for a digital test, passing its question text, answer and user answer up
 * to the shared question base model.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsQuestionBaseItemModel

/**
 * Because optionSelected is a constructor property, it counts in equals, hashCode and copy, so
 * changing it changes equality.
 */
data class DigitalCertificateModel(
    override val answer: String?,
    val options: List<String>?,
    override val questionText: String?,
    val type: String?,
    val userAnswer: String?,
    var optionSelected: Pair<String?, Int?>? = null
): DigitalTestsQuestionBaseItemModel(questionText, answer, userAnswer)
