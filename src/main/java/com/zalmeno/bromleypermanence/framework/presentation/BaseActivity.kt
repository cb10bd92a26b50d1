/*
 * Every activity that extends this one asks the application's Dagger component to inject it each
 * time it starts, after super.onStart.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        inject()
    }

    private fun inject(){
        (application as BaseApplication).appComponent.inject(this)
    }
}
