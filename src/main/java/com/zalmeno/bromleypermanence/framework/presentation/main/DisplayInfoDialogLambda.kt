/*
 * Closes an info dialog: each call removes the current state message through the callback, then
 * dismisses the dialog captured at construction, ignoring its argument.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback

internal class DisplayInfoDialogLambda(
    private val stateMessageCallback: StateMessageCallback,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        stateMessageCallback.removeMessageFromStack()
        dialog.dismiss()
    }
}
