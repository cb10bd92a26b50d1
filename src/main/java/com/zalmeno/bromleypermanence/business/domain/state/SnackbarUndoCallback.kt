package com.zalmeno.bromleypermanence.business.domain.state

import android.view.View

interface SnackbarUndoCallback {

    fun undo()
}

/**
 * The snackbar's action button: a click undoes through the callback.
 */
class SnackbarUndoListener(
    private val snackbarUndoCallback: SnackbarUndoCallback?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        snackbarUndoCallback?.undo()
    }
}
