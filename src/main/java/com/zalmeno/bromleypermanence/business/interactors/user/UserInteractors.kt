package com.zalmeno.bromleypermanence.business.interactors.user

/**
 * Holds the user use cases, passed in through the constructor.
 */
class UserInteractors(
    val getUserFromCache: GetUserFromCache,
    val deleteUserFromCache: DeleteUserFromCache,
    val loginAndCache: LoginAndCache,
    val createAccount: CreateAccount,
    val resetPassword: ResetPassword,
    val getUserAuthorizationToken: GetUserAuthorizationToken,
    val reAuthenticateAndCacheUser: ReAuthenticateAndCacheUser,
    val refreshUserToken: RefreshUserToken
)
