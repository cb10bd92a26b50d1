/*
 * Supplies the graph's FragmentFactory as a singleton AppFragmentFactory, passing it the ViewModel
 * factory, DateUtil, a Bundle, TileNavigator and FirebaseTopicManager.
 */
package com.zalmeno.bromleypermanence.di

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.framework.presentation.common.AppFragmentFactory
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object FragmentFactoryModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideFragmentFactory(
        viewModelFactory: ViewModelProvider.Factory,
        dateUtil: DateUtil,
        bundle: Bundle,
        tileNavigator: TileNavigator,
        firebaseTopicManager: FirebaseTopicManager
    ): FragmentFactory {
        // Because the binding is @Singleton, this one factory keeps the same Bundle and
        // collaborators for the whole lifetime of the component.
        return AppFragmentFactory(viewModelFactory, dateUtil, bundle, tileNavigator, firebaseTopicManager)
    }
}
