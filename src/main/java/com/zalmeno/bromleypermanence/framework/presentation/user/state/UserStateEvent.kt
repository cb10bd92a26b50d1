/*
 * Defines the requests a user screen can issue, each with a name, a fixed error text and a flag
 * for whether a progress bar should show while it runs. The login, account creation and password
 * reset events carry request models and ask for the progress bar. The cache and message events do
 * not ask for it. Any data an event needs travels in its constructor fields, so a handler reads it
 * from the event it receives.
 */
package com.zalmeno.bromleypermanence.framework.presentation.user.state

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.StateEvent
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage

sealed class UserStateEvent : StateEvent{

    /**
     * Implements StateEvent directly rather than extending UserStateEvent, so a when over
     * UserStateEvent does not cover this class; the same holds for CreateAccountStateEvent and
     * ResetPasswordStateEvent.
     */
    class LoginStateEvent(
        val loginRequestModel: LoginRequestModel,
    ) : StateEvent {
        /**
         * Returns a fixed label for failures of this event, not text built from the request.
         */
        override fun errorInfo(): String {
           return "error logging in"
        }

        /**
         * Each eventName here returns a string equal to its class name, so every event of one type
         * reports the same name whatever its payload.
         */
        override fun eventName(): String {
            return "LoginStateEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }


    class CreateAccountStateEvent(
        val registerRequestModel: RegisterRequestModel
    ): StateEvent{
        override fun errorInfo(): String {
            return "error creating account"
        }

        override fun eventName(): String {
            return "CreateAccountStateEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }

    class ResetPasswordStateEvent(
        val resetPasswordRequestModel: ResetPasswordRequestModel
    ): StateEvent{
        override fun errorInfo(): String {
            return "error resetting password"
        }

        override fun eventName(): String {
            return "ResetPasswordStateEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }

    }

    /**
     * A class with an empty constructor and no equals override, so two instances are never equal,
     * unlike the object events below.
     */
    class GetUserFromCacheEvent(

    ): UserStateEvent(){
        override fun errorInfo(): String {
            return "error getting user from cache"
        }

        override fun eventName(): String {
            return "GetUserFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Carries the user whose results are written; it shows no progress bar, as do all the events
     * from here down.
     */
    class InsertLoginDigitalTestResultsEvent(
        val user: UserResponseModel
    ): UserStateEvent(){
        override fun errorInfo(): String {
            return "error inserting results into cache"
        }

        override fun eventName(): String {
            return "InsertLoginDigitalTestResultsEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * A singleton, so every delete request is the same instance and carries no data.
     */
    object DeleteUserFromCacheEvent: UserStateEvent(){
        override fun errorInfo(): String {
            return "error deleting user from cache"
        }

        override fun eventName(): String {
            return "DeleteUserFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }


    /**
     * Also a singleton with no payload, compared by identity like DeleteUserFromCacheEvent.
     */
    object DeleteHtmlFromCacheEvent: UserStateEvent(){
        override fun errorInfo(): String {
            return "error html user from cache"
        }

        override fun eventName(): String {
            return "DeleteHtmlFromCacheEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }

    /**
     * Carries an already built StateMessage as its only payload.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage,
    ) : UserStateEvent() {
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return false
        }
    }
}
