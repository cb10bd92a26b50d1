/*
 * Builds the Dagger app component in onCreate and keeps it for activities and fragments to inject
 * from; subclasses can override initAppComponent to build another.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.app.Application
import com.zalmeno.bromleypermanence.di.AppComponent
import com.zalmeno.bromleypermanence.di.DaggerAppComponent

open class BaseApplication : Application() {

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        initAppComponent()
    }

    open fun initAppComponent() {
        appComponent = DaggerAppComponent
            .factory()
            .create(this)
    }

}
