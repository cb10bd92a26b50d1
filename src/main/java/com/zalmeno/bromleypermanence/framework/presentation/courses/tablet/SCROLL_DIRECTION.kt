/*
 * Names the two directions a scroll can take: previous or next.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet

enum class SCROLL_DIRECTION {

    PREVIOUS, NEXT

}
