/*
 * Builds SupportModel values from support-form input, passing each argument straight to the field
 * of the same name.
 */
package com.zalmeno.bromleypermanence.business.domain.model.support

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportFactory
@Inject
constructor(
    private val dateUtil: DateUtil
){
    // Email defaults to null and may be left out, but the arguments after it must then be named.
    fun createSupportForm(
        firstName: String,
        lastName:String,
        email: String? = null,
        phoneNumber: String,
        issue:String
    ): SupportModel {
        // The id is always "1".
        return SupportModel(
            id = "1",
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            issue = issue
        )
    }
}
