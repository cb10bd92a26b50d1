/*
 * Handles the proceed choice of a confirmation dialog by clearing the pending state message,
 * telling the callback to proceed, and then dismissing the dialog.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.business.domain.state.AreYouSureCallback
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback

internal class AreYouSureProceedLambda(
    private val stateMessageCallback: StateMessageCallback,
    private val callback: AreYouSureCallback,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    /**
     * The p1 argument is ignored; the dialog stored at construction is the one dismissed.
     */
    override fun invoke(p1: MaterialDialog) {
        stateMessageCallback.removeMessageFromStack()
        callback.proceed()
        dialog.dismiss()
    }
}
