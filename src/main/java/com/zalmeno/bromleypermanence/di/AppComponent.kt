/*
 * Declares the Dagger graph for the app: a singleton-scoped component built from the listed
 * modules. It is created through its factory with the running BaseApplication and then fills the
 * @Inject members of activities, fragments and workers that Android or WorkManager constructs
 * itself. The component must exist before any inject call, and each target must call inject before
 * it reads its injected fields. Objects built by @Singleton providers in these modules are shared
 * by every target injected from the same component instance.
 */
package com.zalmeno.bromleypermanence.di

import com.zalmeno.bromleypermanence.framework.presentation.BaseActivity
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.ContactUsFragment
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.ConsolidatedFeedFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseGroupFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursePageFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseViewPagerFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.tablet.CourseGroupTabletItemFragment
import com.zalmeno.bromleypermanence.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalResultsFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestFragment
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.bromleypermanence.framework.presentation.directory.DirectoryListFragment
import com.zalmeno.bromleypermanence.framework.presentation.homepage.HomePageFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.CreateAccountFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.LoginFragment
import com.zalmeno.bromleypermanence.framework.presentation.login.ResetPasswordFragment
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizFragment
import com.zalmeno.bromleypermanence.framework.presentation.quiz.QuizQuestionFragment
import com.zalmeno.bromleypermanence.framework.presentation.rss.RssFragment
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchFragment
import com.zalmeno.bromleypermanence.framework.presentation.splashscreen.SplashFragment
import com.zalmeno.bromleypermanence.framework.presentation.submenu.SubMenuFragment
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportCacheToNetworkWorker
import com.zalmeno.bromleypermanence.framework.presentation.support.SupportFormFragment
import com.zalmeno.bromleypermanence.framework.presentation.support.TechnicalSupportFragment
import com.zalmeno.bromleypermanence.framework.presentation.surveys.SurveyListFragment
import com.zalmeno.bromleypermanence.framework.presentation.twitter.TwitterFragment
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsFragment
import com.zalmeno.bromleypermanence.framework.presentation.videoalerts.VideoAlertsVideoFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewTermsFragment
import com.zalmeno.bromleypermanence.framework.presentation.webview.WebViewWithHeaderImageFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Only bindings from these thirteen modules, plus the bound application, are visible to the graph.
 * A provider in a module not listed here has no effect, and two modules binding the same type with
 * the same qualifier fail at compile time.
 */
@Component(
    modules = [
        AppModule::class,
        UserModule::class,
        DigitalTestsModule::class,
        FragmentFactoryModule::class,
        HtmlModule::class,
        OrganisationModule::class,
        ProductionModule::class,
        RssModule::class,
        SupportModule::class,
        VideoAlertsModule::class,
        ViewModelModule::class,
        ConsolidatedFeedModule::class,
        PdfModule::class
    ]
)
@Singleton
interface AppComponent {

    @Component.Factory
    interface Factory {
        /**
         * The application passed here is bound into the graph as an instance, so providers can ask
         * for BaseApplication directly without any module creating it, as the TileNavigator
         * provider does.
         */
        fun create(
            @BindsInstance app: BaseApplication
        ): AppComponent
    }

    /**
     * Members injection follows the declared parameter type: a subclass passed here gets only the
     * fields declared on BaseActivity and its supertypes. MainActivity therefore has its own
     * overload below, which Kotlin picks when the argument's static type is MainActivity.
     */
    fun inject(baseActivity: BaseActivity)

    fun inject(contactUsFragment: ContactUsFragment)

    fun inject(consolidatedFeedFragment: ConsolidatedFeedFragment)

    fun inject(courseFragment: CourseFragment)

    fun inject(courseGroupFragment: CourseGroupFragment)

    fun inject(coursePageFragment: CoursePageFragment)

    fun inject(courseViewPagerFragment: CourseViewPagerFragment)

    fun inject(courseGroupTabletItemFragment: CourseGroupTabletItemFragment)

    fun inject(courseTabletFragment: CourseTabletFragment)

    fun inject(digitalCertificateFragment: DigitalCertificateFragment)

    fun inject(digitalResultsFragment: DigitalResultsFragment)

    fun inject(digitalTestFragment: DigitalTestFragment)

    fun inject(viewCertificateFragment: ViewCertificateFragment)

    fun inject(directoryListFragment: DirectoryListFragment)

    fun inject(homePageFragment: HomePageFragment)

    fun inject(createAccountFragment: CreateAccountFragment)

    fun inject(loginFragment: LoginFragment)

    fun inject(resetPasswordFragment: ResetPasswordFragment)

    fun inject(mainActivity: MainActivity)

    fun inject(payloadDataUpdateWorker: PayloadDataUpdateWorker)

    fun inject(quizFragment: QuizFragment)

    fun inject(quizQuestionFragment: QuizQuestionFragment)

    fun inject(rssFragment: RssFragment)

    fun inject(searchCacheWorker: SearchCacheWorker)

    fun inject(searchFragment: SearchFragment)

    fun inject(splashFragment: SplashFragment)

    fun inject(subMenuFragment: SubMenuFragment)

    fun inject(supportCacheToNetworkWorker: SupportCacheToNetworkWorker)

    fun inject(supportFormFragment: SupportFormFragment)

    fun inject(technicalSupportFragment: TechnicalSupportFragment)

    fun inject(surveyListFragment: SurveyListFragment)

    fun inject(twitterFragment: TwitterFragment)

    fun inject(videoAlertsFragment: VideoAlertsFragment)

    fun inject(videoAlertsVideoFragment: VideoAlertsVideoFragment)

    fun inject(webViewFragment: WebViewFragment)

    fun inject(webViewTermsFragment: WebViewTermsFragment)

    fun inject(webViewWithHeaderImageFragment: WebViewWithHeaderImageFragment)

}
