/*
 * Builds the app's fragments with constructor arguments, which the platform's default
 * FragmentFactory cannot do because it only calls a no-argument constructor. One injected instance
 * holds five shared dependencies and passes the same instances into each fragment that asks for
 * them. The fragment manager calls instantiate with a class name both when a fragment is first
 * added and when it rebuilds fragments from saved state. Names that match a known class get an
 * explicit constructor call; all others fall back to the default reflective path. Restored
 * fragments are built here only if this factory is set on the FragmentManager before that manager
 * restores its state.
 */
package com.zalmeno.bromleypermanence.framework.presentation.common

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseGroupFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursePageFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseViewPagerFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalResultsFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryListFragment
import com.zalmeno.bromleypermanence.framework.presentation.homepage.BottomSheetLoginFragment
import com.zalmeno.bromleypermanence.framework.presentation.homepage.BottomSheetLogoutFragment
import com.zalmeno.bromleypermanence.framework.presentation.homepage.HomePageFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.BottomSheetSelectRoleFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.CreateAccountFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.LoginFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.ResetPasswordFragment
import com.zalmeno.bromleypermanence.framework.presentation.profile.ProfileFragment
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizFragment
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizQuestionFragment
import com.zalmeno.bromleypermanence.framework.presentation.rss.RssFragment
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchFragment
import com.zalmeno.bromleypermanence.framework.presentation.splashscreen.SplashFragment
import com.zalmeno.bromleypermanence.framework.presentation.submenu.SubMenuFragment
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportFormFragment
import com.zalmeno.bromleypermanence.framework.presentation.support.TechnicalSupportFragment
import com.zalmeno.bromleypermanence.framework.presentation.surveys.SurveyListFragment
import com.zalmeno.bromleypermanence.framework.presentation.twitter.TwitterFragment
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsFragment
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsVideoFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewTermsFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewWithHeaderImageFragment
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator

import javax.inject.Inject

class AppFragmentFactory
@Inject
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    private val bundle: Bundle,
    private val tileNavigator: TileNavigator,
    private val firebaseTopicManager: FirebaseTopicManager,
) : FragmentFactory() {

    // Gets its result by comparing className, as a plain string, against the fully qualified
    // Class.name of each known fragment. The first equal branch wins. For example,
    // "com.zalmeno.bromleypermanence.framework.presentation.login.LoginFragment" matches the
    // LoginFragment branch and returns LoginFragment(viewModelFactory, bundle,
    // firebaseTopicManager). classLoader is only used on the fallback path.
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // The three bottom-sheet fragments take no arguments, so this gives the same kind of
            // object the default path would build by reflection, without the reflective lookup.
            BottomSheetLoginFragment::class.java.name -> {
                BottomSheetLoginFragment()
            }

            BottomSheetLogoutFragment::class.java.name -> {
                BottomSheetLogoutFragment()
            }

            BottomSheetSelectRoleFragment::class.java.name -> {
                BottomSheetSelectRoleFragment()
            }

            // Arguments are passed by position, so their order must follow each constructor. Here
            // it is factory, then bundle, then dateUtil.
            ConsolidatedFeedFragment::class.java.name -> {
                ConsolidatedFeedFragment(
                    viewModelFactory,
                    bundle,
                    dateUtil
                )
            }

            CourseViewPagerFragment::class.java.name -> {
                CourseViewPagerFragment(
                    viewModelFactory
                )
            }

            CourseGroupFragment::class.java.name -> {
                CourseGroupFragment(
                    viewModelFactory,
                    bundle
                )
            }

            // Takes the same two arguments, in the same order, as CourseGroupFragment above.
            CourseTabletFragment::class.java.name -> {
                CourseTabletFragment(
                    viewModelFactory,
                    bundle
                )
            }

            CoursePageFragment::class.java.name -> {
                CoursePageFragment(
                    viewModelFactory,
                    bundle,
                    dateUtil,
                )
            }

            DigitalTestFragment::class.java.name -> {
                DigitalTestFragment(
                    viewModelFactory,
                    bundle
                )
            }

            // The order here differs from ConsolidatedFeedFragment and CoursePageFragment:
            // dateUtil comes before bundle. DigitalResultsFragment below uses this same order, so
            // swapping the two would not compile, since the types differ.
            DigitalCertificateFragment::class.java.name -> {
                DigitalCertificateFragment(
                    viewModelFactory,
                    dateUtil,
                    bundle
                )
            }

            DirectoryListFragment::class.java.name -> {
                DirectoryListFragment(
                    viewModelFactory
                )
            }

            DigitalResultsFragment::class.java.name -> {
                DigitalResultsFragment(
                    viewModelFactory,
                    dateUtil,
                    bundle
                )
            }

            // HomePageFragment receives every shared dependency except dateUtil. It shares the
            // tileNavigator instance with SubMenuFragment and the topic manager with the login,
            // profile and terms fragments.
            HomePageFragment::class.java.name -> {
                HomePageFragment(
                    viewModelFactory,
                    bundle,
                    tileNavigator,
                    firebaseTopicManager,
                )
            }

            // LoginFragment, ProfileFragment and WebViewTermsFragment all receive this same
            // firebaseTopicManager, so topic state changed through one is seen by the others.
            LoginFragment::class.java.name -> {
                LoginFragment(
                    viewModelFactory,
                    bundle,
                    firebaseTopicManager,
                )
            }

            // Unlike most branches, this one takes no bundle. It receives only the factory and the
            // topic manager.
            ProfileFragment::class.java.name -> {
                ProfileFragment(viewModelFactory, firebaseTopicManager)
            }

            QuizFragment::class.java.name -> {
                QuizFragment(
                    viewModelFactory
                )
            }

            QuizQuestionFragment::class.java.name -> {
                QuizQuestionFragment(
                    viewModelFactory
                )
            }

            ResetPasswordFragment::class.java.name -> {
                ResetPasswordFragment(
                    viewModelFactory
                )
            }

            RssFragment::class.java.name -> {
                RssFragment(
                    viewModelFactory,
                    bundle
                )
            }

            SearchFragment::class.java.name -> {
                SearchFragment(
                    viewModelFactory,
                    bundle
                )
            }

            SplashFragment::class.java.name -> {
                SplashFragment(
                    viewModelFactory
                )
            }

            // Receives the same tileNavigator that HomePageFragment gets. Its argument order is
            // factory, bundle, navigator.
            SubMenuFragment::class.java.name -> {
                SubMenuFragment(
                    viewModelFactory,
                    bundle,
                    tileNavigator,
                )
            }

            SplashFragment::class.java.name -> SplashFragment(viewModelFactory)

            SupportFormFragment::class.java.name -> {
                SupportFormFragment(
                    viewModelFactory
                )
            }

            SurveyListFragment::class.java.name -> {
                SurveyListFragment(
                    viewModelFactory,
                    bundle
                )
            }

            TechnicalSupportFragment::class.java.name -> {
                TechnicalSupportFragment(
                    viewModelFactory,
                    bundle
                )
            }

            TwitterFragment::class.java.name -> {
                TwitterFragment(
                    viewModelFactory
                )
            }

            // The plain web view gets only the factory. Its terms and header-image variants below
            // are built with different arguments.
            WebViewFragment::class.java.name -> {
                WebViewFragment(
                    viewModelFactory
                )
            }

            // Argument order here is factory, topic manager, bundle, with the bundle last. This
            // differs from LoginFragment, where the bundle comes second.
            WebViewTermsFragment::class.java.name -> {
                WebViewTermsFragment(
                    viewModelFactory,
                    firebaseTopicManager,
                    bundle,
                )
            }

            WebViewWithHeaderImageFragment::class.java.name -> {
                WebViewWithHeaderImageFragment(
                    viewModelFactory,
                )
            }

            // Like ConsolidatedFeedFragment and CoursePageFragment, this takes dateUtil third. The
            // video fragment that follows takes no dateUtil.
            VideoAlertsFragment::class.java.name -> {
                VideoAlertsFragment(
                    viewModelFactory,
                    bundle,
                    dateUtil,
                )
            }

            VideoAlertsVideoFragment::class.java.name -> {
                VideoAlertsVideoFragment(
                    viewModelFactory,
                    bundle,
                )
            }

            ViewCertificateFragment::class.java.name -> {
                ViewCertificateFragment(
                    viewModelFactory,
                )
            }

            // The last explicit branch. Any name that is not matched by now goes to the fallback
            // below.
            CreateAccountFragment::class.java.name -> {
                CreateAccountFragment(
                    viewModelFactory,
                    bundle,
                )
            }

            else -> {
                // The base FragmentFactory loads the class through classLoader and calls its
                // public no-argument constructor. A fragment whose constructor needs parameters
                // must therefore get its own branch above. Without one, this call throws
                // Fragment.InstantiationException when that fragment is created or restored.
                super.instantiate(classLoader, className)
            }
        }
    }
}
