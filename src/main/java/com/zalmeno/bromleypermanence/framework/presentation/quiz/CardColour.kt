/*
 * Selects between correct (green) and incorrect (red) answer colouring in setViewColour.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz

enum class CardColour {
    RED, GREEN
}
