package com.zalmeno.bromleypermanence.business.domain.state

/**
 * The user's answer to an AreYouSureDialog.
 */
interface AreYouSureCallback {

    fun proceed()

    fun cancel()
}
