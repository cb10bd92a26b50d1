/*
 * Dialog button handler that runs the optional callback and then dismisses the stored dialog; with
 * a null callback it only closes the dialog.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.util.TodoCallback

internal class DisplayDialogWithCallbackLambda(
    private val todoCallback: TodoCallback?,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        todoCallback?.execute()
        dialog.dismiss()
    }
}
