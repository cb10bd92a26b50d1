/*
 * Holds the chosen course, a position and the current quiz as plain mutable fields, without
 * LiveData, so readers only see values set before they read them.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import androidx.lifecycle.ViewModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizModel
import javax.inject.Singleton

@Singleton
class CoursesViewModel : ViewModel(){
    var currentCourse: CourseModel? = null
    var currentPosition: Int = 0
    var currentTest: QuizModel? = null
    fun setTest(test: QuizModel?) {
        currentTest = test
    }
}
