/*
 * Posts one state message for each UI component type through the activity's view model and checks
 * that each is shown as its type demands, then leaves the queue. Every post goes through
 * setStateEvent with a CreateStateMessageEvent, and the test waits on the screen before acting.
 * The three plain dialogs are posted back to back, and the test expects each to appear only after
 * the one before it is closed. The callbacks of the confirm dialog and the snackbar all write to
 * one shared list, whose final order is asserted once stateMessage is null.
 */
package com.zalmeno.bromleypermanence.startup

import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zalmeno.bromleypermanence.StartedApp
import com.zalmeno.bromleypermanence.business.domain.state.AreYouSureCallback
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.SnackbarUndoCallback
import com.zalmeno.bromleypermanence.business.domain.state.StateMessage
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.util.TodoCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent.CreateStateMessageEvent

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @Test
    fun j19_eachKindOfResponseIsShownThenClearedFromTheQueue() {
        val started = StartedApp.launch()
        // The activity's own view model; its stateMessage is what the last wait checks for an
        // empty queue.
        val viewModel = started.activity.viewModel
        // Each callback appends here as it fires, so the final assertion checks both which
        // callbacks ran and their order: cancel must never run, and the snackbar's dismiss
        // callback must come after undo.
        val answers = mutableListOf<String>()
        // Wraps the text in Response, then StateMessage, then the event; when no message type is
        // given, Info is used.
        fun post(message: String, type: UIComponentType, messageType: MessageType = MessageType.Info()) =
            viewModel.setStateEvent(CreateStateMessageEvent(StateMessage(Response(message, type, messageType))))
        // Only the latest dialog is examined. A dialog that has been dismissed no longer counts as
        // showing, so the wait holds until the next queued dialog is actually on screen.
        fun dialog(message: String): MaterialDialog {
            StartedApp.waitUntil("the dialog '$message'") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            return (ShadowDialog.getLatestDialog() as MaterialDialog).also { assertEquals(message, it.messageText()) }
        }

        // All three are queued before any is answered, each with a different message type, so
        // every dialog type is shown.
        post("saved", UIComponentType.Dialog(), MessageType.Success())
        post("failed", UIComponentType.Dialog(), MessageType.Error())
        post("note", UIComponentType.Dialog())
        // Closed in posting order. If the queue showed a later message first, the message check in
        // dialog() would fail.
        listOf("saved", "failed", "note").forEach { dialog(it).getActionButton(WhichButton.POSITIVE).performClick() }

        post("delete?", UIComponentType.AreYouSureDialog(object : AreYouSureCallback {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }))
        // The positive button must call proceed only; the expected list has no "cancel".
        dialog("delete?").getActionButton(WhichButton.POSITIVE).performClick()

        post("removed", UIComponentType.SnackBar(object : SnackbarUndoCallback {
            override fun undo() { answers += "undo" }
        }, object : TodoCallback {
            override fun execute() { answers += "dismissed" }
        }))
        // The action button is looked up again on each call, because the snackbar's view joins the
        // window only after the message is handled.
        val action = { started.activity.window.decorView.findViewById<Button>(com.google.android.material.R.id.snackbar_action) }
        StartedApp.waitUntil("the snackbar") { action()?.isShown == true }
        val snackbar = action()
        // The action is labelled with the app's text_undo string.
        assertEquals(started.activity.getString(com.zalmeno.bromleypermanence.R.string.text_undo), snackbar.text.toString())
        snackbar.performClick()

        post("toasted", UIComponentType.Toast())
        // Robolectric records toasts instead of drawing them, so only the latest toast's text is
        // read.
        StartedApp.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "toasted" }
        // A None message shows nothing, so the only check is that it, too, is taken off the queue.
        post("logged", UIComponentType.None())
        StartedApp.waitUntil("the queue emptied") { viewModel.stateMessage.value == null && "dismissed" in answers }
        assertEquals(listOf("proceed", "undo", "dismissed"), answers)
    }

    /**
     * Reads the dialog's message view by the library's id; a null result makes the equality check
     * in dialog() fail.
     */
    private fun MaterialDialog.messageText() =
        view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text?.toString()
}
