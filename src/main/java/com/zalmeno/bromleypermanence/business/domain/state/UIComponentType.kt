package com.zalmeno.bromleypermanence.business.domain.state

import com.zalmeno.bromleypermanence.util.TodoCallback

/**
 * Acts as a notifier for the UI on how a particular [StateMessage] should be rendered. Important when rendering queued messages.
 */
sealed class UIComponentType{

    class Toast(
    ): UIComponentType()

    class Dialog(
    ): UIComponentType()

    /**
     * The only type here that needs a callback to act on the user's answer.
     */
    class AreYouSureDialog(
        val callback: AreYouSureCallback
    ): UIComponentType()

    /**
     * Both callbacks default to null, so a snackbar can have no undo or dismiss action.
     */
    class SnackBar(
        val undoCallback: SnackbarUndoCallback? = null,
        val onDismissCallback: TodoCallback? = null
    ): UIComponentType()

    class SnackBarGeneric(
    ): UIComponentType()

    class None(
    ): UIComponentType()

}
