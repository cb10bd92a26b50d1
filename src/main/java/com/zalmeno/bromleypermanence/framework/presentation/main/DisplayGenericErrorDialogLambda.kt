/*
 * Button handler that only dismisses the dialog it was built with and leaves any state message in
 * place.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog

internal class DisplayGenericErrorDialogLambda(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
