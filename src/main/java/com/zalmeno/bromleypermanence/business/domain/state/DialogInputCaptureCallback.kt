package com.zalmeno.bromleypermanence.business.domain.state

/**
 * Receives the text the user typed into an input dialog.
 */
interface DialogInputCaptureCallback {

    fun onTextCaptured(text: String)
}
