/*
 * Passes the text entered in an input dialog to the capture callback as a String.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.business.domain.state.DialogInputCaptureCallback

internal class DisplayInputCaptureDialogLambda(
    private val callback: DialogInputCaptureCallback,
) : (MaterialDialog, CharSequence) -> Unit {
    /**
     * The dialog argument is unused, and this handler does not dismiss it.
     */
    override fun invoke(dialog: MaterialDialog, input: CharSequence) {
        callback.onTextCaptured(input.toString())
    }
}
