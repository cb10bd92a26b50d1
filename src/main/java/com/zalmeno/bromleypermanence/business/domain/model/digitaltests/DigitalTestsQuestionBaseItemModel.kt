/*
 * Open base for a question whose text and answer may be overridden, while the mutable
 * selectedAnswer starts as null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.digitaltests

open class DigitalTestsQuestionBaseItemModel (
    open val questionText: String?,
    open val answer: String?,
    var selectedAnswer: String? = null
)
