/*
 * Defers view binding creation: each call passes the activity's layout inflater to the supplied
 * inflate function and returns the binding that function produces.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterLambda(
    private val bindingInflater: (LayoutInflater) -> ViewBinding,
    private val activity: AppCompatActivity
): () -> ViewBinding{

    override fun invoke(): ViewBinding = bindingInflater.invoke(activity.layoutInflater)
}
