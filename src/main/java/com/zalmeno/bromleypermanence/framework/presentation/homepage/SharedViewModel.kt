/*
 * Holds home page data in a ViewModel: the last clicked premium metadata, contacts and surveys are
 * plain fields that readers fetch when they need them, while the course group is LiveData, so
 * observers are told each time a new value is set.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.MetaDataModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel

class SharedViewModel: ViewModel() {
    var lastPremiumMetaDataClicked: MetaDataModel? = null
    var contacts: List<ContactModel> = listOf()
    var surveys: List<OrganisationSurveyModel> = listOf()
    val courseGroup = MutableLiveData<CourseGroupModel>()

    fun setContactsList(contactsIn: List<ContactModel>){
        contacts = contactsIn
    }

    fun setSurveysList(surveysIn: List<OrganisationSurveyModel>){
        surveys = surveysIn
    }

    fun setCourseGroup(courseGroupIn: CourseGroupModel) {
        // Assigning value must happen on the main thread.
        courseGroup.value = courseGroupIn
    }
}
