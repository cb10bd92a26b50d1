/*
 * Behaves the same as ViewModelStoreLambda: each call returns the activity's ViewModelStore, read
 * at call time.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
