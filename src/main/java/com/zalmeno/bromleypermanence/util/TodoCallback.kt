package com.zalmeno.bromleypermanence.util

/**
 * Something to run once a dialog, snackbar or animation is done.
 */
interface TodoCallback {
    fun execute()
}
