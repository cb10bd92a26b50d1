/*
 * Lazily returns the host activity's default ViewModelProvider.Factory; it reads the activity only
 * when invoked, so the fragment must be attached by then.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default ViewModelProvider.Factory.
private class ActivityDefaultViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = fragment
        .requireActivity().defaultViewModelProviderFactory
}
