/*
 * Closes the soft keyboard through InputMethodManager, using the window that holds the given view.
 */
package com.zalmeno.bromleypermanence.framework.presentation.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hide the keyboard even if the user opened it explicitly.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The fragment itself is not used; only the window of the passed view matters.
 */
fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()
