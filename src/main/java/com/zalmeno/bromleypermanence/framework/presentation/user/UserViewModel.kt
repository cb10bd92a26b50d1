/*
 * Holds the user session state for the presentation layer and connects screen actions to the user,
 * digital-test and HTML interactors. Public post and delete methods wrap a request in a
 * UserStateEvent. setStateEvent then routes each event to one interactor flow. Data coming back
 * from those flows goes through handleNewData, which folds it into the current UserViewState.
 * roleId and roleName are kept outside the view state and are refreshed whenever a login response
 * or a cached login arrives. Each view-state setter reads the current state (or a new one),
 * changes one field and pushes the state back.
 */
package com.zalmeno.bromleypermanence.framework.presentation.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.OrganisationNameModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import com.zalmeno.bromleypermanence.business.domain.model.user.UserRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.DataState
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.user.state.UserViewState
import com.zalmeno.bromleypermanence.util.OrgRoles

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Marked as a single shared instance, so roleId, roleName and the view state are seen by every
 * screen that injects this class.
 */
@Singleton
class UserViewModel
constructor(
    private val userInteractors: UserInteractors,
    private val userFactory: UserFactory,
    private val digitalTestInteractors: DigitalTestsInteractors,
    private val htmlInteractors: HtmlInteractors
) : BaseViewModel<UserViewState>() {

    // Starts at the same fallback that handleNewData writes when a response has no role object, so
    // "never logged in" and "logged in without a role" give the same value.
    var roleId: String = "999"
    var roleName: String = ""

    // Each non-null field of the incoming data is handled on its own, in a fixed order, so one
    // payload can update several parts of the state. If it carries both a login response and a
    // cached login, the cache block runs second, and its role values overwrite the ones taken from
    // the login response.
    override fun handleNewData(data: UserViewState) {

        data.loginResponseModel?.let { loginResponse ->
            setLoginResponse(loginResponse = loginResponse)

            // Fall back to "999" / "" when the response carries no role
            roleId = loginResponse.role_object?.id ?: "999"
            roleName = loginResponse.role_object?.name ?: ""

            // Only a response that includes a user starts the follow-up event that stores test
            // results. That event's own result comes back through this method again.
            loginResponse.user?.let {
                cacheDigitalTestsStateEvent(it)
            }
        }

        data.registerResponseModel?.let { createAccountResponse ->
            setCreateAccountRequestResponse(responseModel = createAccountResponse)
        }

        data.loginCacheModel?.let { loginFromCacheResponse ->
            roleId = loginFromCacheResponse.role_object?.id ?: "999"
            roleName = loginFromCacheResponse.role_object?.name ?: ""
            setGetLoginFromCacheResponse(loginFromCacheResponse)

        }

        // Request models returned by a flow are copied back into the view state, so they can still
        // be read after the flow finishes.
        data.registerRequestModel?.let { create_user_object ->
            setRegisterRequest(create_user_object)
        }

        data.loginRequestModel?.let { login ->
            setLoginRequest(login)
        }
    }

    private fun cacheDigitalTestsStateEvent(userResponseModel: UserResponseModel) {
        setStateEvent(UserStateEvent.InsertLoginDigitalTestResultsEvent(userResponseModel))
    }

    fun deleteHtmlStateEvent() {
        setStateEvent(UserStateEvent.DeleteHtmlFromCacheEvent)
    }

    // Every event yields a flow, including unknown ones, because the else branch still produces a
    // flow from emitInvalidStateEvent. So launchJob always runs exactly once per call.
    override fun setStateEvent(stateEvent: StateEvent) {
        val job: Flow<DataState<UserViewState>> = when (stateEvent) {

            is UserStateEvent.LoginStateEvent -> {
                userInteractors.loginAndCache.loginAndCache(
                    stateEvent = stateEvent,
                    loginRequestModel = stateEvent.loginRequestModel
                )
            }

            is UserStateEvent.ResetPasswordStateEvent -> {
                userInteractors.resetPassword.resetPassword(
                    stateEvent = stateEvent,
                    resetPasswordRequestModel = stateEvent.resetPasswordRequestModel
                )
            }

            is UserStateEvent.GetUserFromCacheEvent -> {
                userInteractors.getUserFromCache.getUserFromCache(stateEvent = stateEvent)
            }

            is UserStateEvent.CreateAccountStateEvent -> {
                userInteractors.createAccount.postCreateAccountInfoToNetwork(
                    stateEvent = stateEvent,
                    registerRequestModel = stateEvent.registerRequestModel
                )
            }

            is UserStateEvent.DeleteUserFromCacheEvent -> {
                userInteractors.deleteUserFromCache.deleteUserFromCache(stateEvent = stateEvent)
            }

            is UserStateEvent.InsertLoginDigitalTestResultsEvent -> {
                // Takes the results and the id from the user carried by the event, so the stored
                // tests are tied to the user in that login response.
                digitalTestInteractors.insertDigitalTestsFromLoginResponse.insertDigitalTestsFromLoginResponse(
                    loginResponseTestResults = stateEvent.user.results,
                    userId = stateEvent.user.id,
                    stateEvent = stateEvent
                )
            }

            is UserStateEvent.DeleteHtmlFromCacheEvent -> {
                htmlInteractors.deleteAllCachedHtml.deleteHtmlFromCache(stateEvent = stateEvent)
            }


            else -> {
                emitInvalidStateEvent(stateEvent)
            }

        }
        // The flow is launched together with the event that created it, and its emissions then
        // come back through handleNewData.
        launchJob(stateEvent, job)
    }

    // Provides the empty state that getCurrentViewStateOrNew falls back to when no state has been
    // set yet.
    override fun initNewViewState(): UserViewState {
        return UserViewState()
    }

    // All setters in this class use the same copy-on-current pattern, so fields that were not
    // touched keep their earlier values.
    fun setLoginResponse(loginResponse: LoginResponseModel?) {
        val update = getCurrentViewStateOrNew()
        update.loginResponseModel = loginResponse
        setViewState(update)
    }

    fun setGetLoginFromCacheResponse(loginResponse: LoginResponseModel?) {
        val update = getCurrentViewStateOrNew()
        update.loginCacheModel = loginResponse
        setViewState(update)
    }

    // Returns null until a login response has been stored, because the fallback state starts with
    // this field empty.
    fun getLoginResponse(): LoginResponseModel? {
        return getCurrentViewStateOrNew().loginResponseModel
    }

    fun getLoginFromCacheResponse(): LoginResponseModel? {
        return getCurrentViewStateOrNew().loginCacheModel
    }

    fun postLoginToNetworkStateEvent(loginRequestModel: LoginRequestModel) {
        setStateEvent(UserStateEvent.LoginStateEvent(loginRequestModel))
    }

    fun postResetPasswordToNetworkStateEvent(resetPasswordRequestModel: ResetPasswordRequestModel) {
        setStateEvent(
            UserStateEvent.ResetPasswordStateEvent(
                resetPasswordRequestModel
            )
        )
    }

    fun getUserFromCacheEvent() {
        // A new event instance is built on every call, while the delete events pass a single
        // shared object.
        setStateEvent(UserStateEvent.GetUserFromCacheEvent())
    }

    // The UserFactory methods below only delegate building. They do not touch the view state or
    // launch any flow.
    fun createLoginRequestModel(user: UserRequestModel): LoginRequestModel {
        return userFactory.createLoginRequestModel(user)
    }

    fun createUserRequestModel(
        organisation: OrganisationNameModel,
        username: String,
        password: String
    ): UserRequestModel {
        return userFactory.createUserRequestModel(organisation, username, password)
    }

    fun createOrganisationNameModel(code: String, name: String): OrganisationNameModel {
        return userFactory.createOrganisationNameModel(code, name)
    }

    fun createResetPasswordRequestModel(
        organisation_code: String,
        email: String,
        username: String
    ): ResetPasswordRequestModel {
        return userFactory.createResetPasswordRequestModel(organisation_code, email, username)
    }

    fun createRegisterRequestModel(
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
        // The arguments are passed by position, so this order must stay in step with the factory
        // method's parameter list.
        return userFactory.createRegistrationRequestModel(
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

    fun deleteUserStateEvent() {
        setStateEvent(UserStateEvent.DeleteUserFromCacheEvent)
    }

    fun getCreateAccountResponse(): RegisterResponseModel? {
        return getCurrentViewStateOrNew().registerResponseModel
    }

    fun postAccountDetailsToNetworkStatEvent(registerRequestModel: RegisterRequestModel) {
        setStateEvent(UserStateEvent.CreateAccountStateEvent(registerRequestModel))
    }

    // Also called from handleNewData, so a request echoed back by a flow replaces any request that
    // was set directly.
    fun setRegisterRequest(register: RegisterRequestModel) {
        val update = getCurrentViewStateOrNew()
        update.registerRequestModel = register
        setViewState(update)
    }

    fun setLoginRequest(login: LoginRequestModel) {
        val update = getCurrentViewStateOrNew()
        update.loginRequestModel = login
        setViewState(update)
    }

    private fun setCreateAccountRequestResponse(responseModel: RegisterResponseModel?) {
        val update = getCurrentViewStateOrNew()
        update.registerResponseModel = responseModel
        setViewState(update)
    }

    // Maps only the two roles listed. For example, OrgRoles.FOSTER_CARER.role returns
    // OrgRoles.FOSTER_CARER.id. A null or any other name throws IllegalArgumentException, so
    // callers must catch it or pass one of these roles.
    fun getRoleIdFromRoleName(roleName: String?): String {
        return when(roleName) {
            OrgRoles.FOSTER_CARER.role -> OrgRoles.FOSTER_CARER.id
            OrgRoles.SPECIAL_GUARDIAN.role -> OrgRoles.SPECIAL_GUARDIAN.id
            else -> {
                throw IllegalArgumentException("Role does not exist")
            }
        }
    }
}
