/*
 * Supplies the main activity's view binding on demand: each call inflates a new
 * ActivityMainBinding with the activity's layout inflater.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zalmeno.bromleypermanence.databinding.ActivityMainBinding

class ActivityMainBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding = ActivityMainBinding.inflate(activity.layoutInflater)
}
