/*
 * Shares a mutable current page number and a smooth-scroll flag, false by default.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Singleton

@Singleton
class CourseContentPageHostViewModel : ViewModel() {
    val currentPageNumber = MutableLiveData<Int>()

    var shouldSmoothScroll = false
}
