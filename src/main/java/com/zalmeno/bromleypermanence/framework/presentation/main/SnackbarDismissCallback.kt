/*
 * Snackbar callback that runs the optional callback each time the snackbar is dismissed, whatever
 * the dismissal event; with a null callback dismissal does nothing more.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zalmeno.bromleypermanence.util.TodoCallback

class SnackbarDismissCallback
internal constructor(
    private val onDismissCallback: TodoCallback?
) : BaseTransientBottomBar.BaseCallback<Snackbar>(){

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onDismissCallback?.execute()
    }
}
