/*
 * Behaves the same as ViewModelFactoryLambda: each call returns the activity's default
 * ViewModelProvider.Factory, read at call time rather than at construction.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
