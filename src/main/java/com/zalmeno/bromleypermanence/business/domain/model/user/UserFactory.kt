/*
 * Builds the request and response models used for login, password reset and registration out of
 * plain values. Each method only forwards its arguments by position into one model constructor,
 * without validation or conversion. The only value that comes from the code itself rather than
 * from the caller is the first field of the login response. Methods can be chained: the
 * organisation model feeds the user request, which feeds the login request.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection; it holds only a read-only field, so sharing it needs
 * no locking.
 */
@Singleton
class UserFactory @Inject constructor(
    private val dateUtil: DateUtil
) {

    // create a login response from raw values, with the first field fixed to "1"
    fun createUser(
               accessToken: String?,
               courses: List<CourseResponseModel>?,
               date: String?,
               email: String?,
               groups: List<GroupResponseModel>?,
               name: String?,
               organisation: OrganisationResponseModel?,
               refreshToken: String?,
               role: String?,
               role_object: RoleObjectModel?,
               status: Int?,
               user: UserResponseModel?,
               username: String?
    ): LoginResponseModel {

        // Arguments are positional, so this list must keep the constructor's parameter order;
        // swapping neighbours of the same type, such as accessToken and date, would still compile.
        return LoginResponseModel(
            "1",
            accessToken,
            courses,
            date,
            email,
            groups,
            name,
            organisation,
            refreshToken,
            role,
            role_object,
            status,
            user,
            username
        )
    }

    /**
     * Wraps a UserRequestModel, which can be built with createUserRequestModel.
     */
    fun createLoginRequestModel(
        user: UserRequestModel
    ): LoginRequestModel {
        return LoginRequestModel(user)
    }

    fun createUserRequestModel(
        organisation: OrganisationNameModel,
        username: String,
        password: String
    ): UserRequestModel {
        // Password goes before username here, the reverse of this method's own parameter order, so
        // keep both in step if either signature changes.
        return UserRequestModel(organisation, password, username)
    }

    fun createOrganisationNameModel(
        code: String,
        name: String
    ): OrganisationNameModel {
        return OrganisationNameModel(code, name)
    }

    fun createResetPasswordRequestModel(
        organisation_code: String,
        email: String,
        username: String
    ): ResetPasswordRequestModel {
        // Forwards the values in the same order as this method's parameters.
        return ResetPasswordRequestModel(organisation_code, email, username)
    }

    fun createRegistrationRequestModel(
        confirmPassword: String,
        email_address: String,
        group: String,
        is_admin: Boolean,
        name: String,
        organisation_code: String,
        organisation_id: String,
        password: String,
        role: String,
        username: String
    ): RegisterRequestModel {
        // All ten values are passed on in declaration order; confirmPassword is not compared with
        // password in this method.
        return RegisterRequestModel(
            confirmPassword,
            email_address,
            group,
            is_admin,
            name,
            organisation_code,
            organisation_id,
            password,
            role,
            username
        )
    }
}
