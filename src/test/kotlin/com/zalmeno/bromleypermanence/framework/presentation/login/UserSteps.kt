package com.zalmeno.bromleypermanence.framework.presentation.login

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.StartedApp
import org.robolectric.shadows.ShadowDialog

/** The user's taps and typing on the current screen (a sheet included). */
fun StartedApp.tap(id: Int) {
    screen.requireView().findViewById<View>(id).performClick()
    StartedApp.waitUntil("the tap to settle") { true }
}

fun StartedApp.type(id: Int, text: String) = screen.requireView().findViewById<EditText>(id).setText(text)

fun StartedApp.text(id: Int): String = screen.requireView().findViewById<TextView>(id).text.toString()

/** The topic (un)subscriptions Firebase has queued for its server, as "S!<topic>" / "U!<topic>". */
fun StartedApp.queuedTopics(): List<String> = activity.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
    .getString("topic_operation_queue", "")!!.split(",")

/** A guest on the home page opens the login screen: role icon, then "login" on the sheet. */
fun StartedApp.openLogin() {
    tap(R.id.homeRoleIcon)
    waitForScreen(R.id.bottomSheetLoginFragment)
    tap(R.id.tvLogin)
    waitForScreen(R.id.loginFragment)
}

/** A guest on the home page signs in: role icon, login sheet, login form, terms, Accept. */
fun StartedApp.signIn(username: String, password: String) {
    openLogin()
    type(R.id.et_login_email, username)
    type(R.id.et_password, password)
    tap(R.id.btn_login)
    waitForScreen(R.id.webViewTermsFragment)
    tap(R.id.btnAccept)
}

/** The user taps OK on every dialog still showing. */
fun tapOkOnDialogs() {
    ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().filter { it.isShowing }.reversed()
        .forEach { it.getActionButton(WhichButton.POSITIVE).performClick() }
    StartedApp.waitUntil("the dialogs to close") { true }
}

/** Every text shown in the latest dialog (the app's messages to the user). */
fun latestDialogText(): String {
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    return ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).joinToString("\n") }.orEmpty()
}
