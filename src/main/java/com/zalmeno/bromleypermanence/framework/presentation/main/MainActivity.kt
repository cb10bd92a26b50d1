/*
 * Hosts the navigation host fragment and acts as the UIController that hosted screens call for
 * theme, layout, dialogs, snackbars and loading indicators. onCreate injects dependencies,
 * schedules background work and asks MainViewModel for the cached organisation. From then on the
 * stateMessage observer drives a chain: cached organisation, cached timestamp, network timestamp,
 * and then either storing the timestamp and applying the theme, or fetching from the network and
 * repeating the timestamp step. The viewState observer keeps the loaded organisation and derives
 * the role layout, theme, course groups, surveys and sub-menus from it. Drawables built from the
 * theme are saved both here and in the view model, so they can be restored when the activity is
 * re-created.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.input.input
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SubMenuModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.state.AreYouSureCallback
import com.zalmeno.bromleypermanence.business.domain.state.DialogInputCaptureCallback
import com.zalmeno.bromleypermanence.business.domain.state.MessageType
import com.zalmeno.bromleypermanence.business.domain.state.Response
import com.zalmeno.bromleypermanence.business.domain.state.SnackbarUndoCallback
import com.zalmeno.bromleypermanence.business.domain.state.SnackbarUndoListener
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.domain.state.UIComponentType
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationFromCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationFromNetworkAndInsertToCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.organisation.InsertOrganisationTimeStamp
import com.zalmeno.bromleypermanence.databinding.ActivityMainBinding
import com.zalmeno.bromleypermanence.framework.presentation.BaseActivity
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.framework.presentation.UIController
import com.zalmeno.bromleypermanence.framework.presentation.common.AppFragmentFactory
import com.zalmeno.bromleypermanence.framework.presentation.common.displayToast
import com.zalmeno.bromleypermanence.framework.presentation.common.fadeIn
import com.zalmeno.bromleypermanence.framework.presentation.common.gone
import com.zalmeno.bromleypermanence.framework.presentation.common.visible
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.notifications.Data
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.notifications.NotificationRouter
import com.zalmeno.bromleypermanence.util.TodoCallback
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.sbni.business.domain.model.organisation.OrganisationTimeStampModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.zalmeno.bromleypermanence.framework.presentation.main.state.OrganisationStateEvent

/**
 * The getter overrides return values cached in the fields below rather than reading the view model
 * again; getLayoutModel is the exception and recomputes the payload first.
 */
class MainActivity : BaseActivity(), UIController {

    private val TAG = "AppDebug"
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate. The
     * lazy has no locking, so that first read has to happen on the main thread.
     */
    private val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::inflate)

    /**
     * The lateinit fields are filled by inject() in onCreate; reading any of them before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appFragmentFactory: AppFragmentFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var firebaseTopicManager: FirebaseTopicManager

    /**
     * Set to the dialog shown by the input capture dialog or by onResponseReceived; each dialog
     * built here resets it to null in its onDismiss handler.
     */
    private var dialogInView: MaterialDialog? = null

    /**
     * Both view models are created lazily with the injected factory, so they can only be touched
     * after inject() has run; in onCreate the first read is in restoreOnActivityDestroyed.
     */
    val viewModel: MainViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Only its roleId is read here, to pick the matching layout payload.
     */
    private val userViewModel: UserViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The layout payload whose roleId matches the user's role, recomputed by setCorrectPayload; it
     * is null when no entry matches.
     */
    private var layout: LayoutPayloadModel? = null

    /**
     * Every colour helper checks isValidHex before each Color.parseColor call, so a missing or
     * malformed colour leads to a resource colour or an unset one rather than a parse.
     */
    private var theme: ThemeModel? = null

    /**
     * Built by createBackgroundGradient and also stored in the view model, so
     * restoreOnActivityDestroyed can bring it back after the activity is re-created.
     */
    private var gradientBackground: GradientDrawable? = null

    /**
     * Built by createSearchViewBackground and mirrored into the view model in the same way as the
     * gradient.
     */
    private var searchViewBackground: GradientDrawable? = null

    /**
     * Set when the cached timestamp lookup succeeds, and overwritten with the network value when a
     * fetch is triggered; checkTimeStamp compares it with timestampNetwork.
     */
    private var timestampCache: OrganisationTimeStampModel? = null

    /**
     * Set on every network timestamp success, before checkTimeStamp runs;
     * insertTimeStampNetworkEvent relies on it being non-null.
     */
    private var timestampNetwork: OrganisationTimeStampModel? = null

    /**
     * Counts restarts of the chain after network timestamp errors. Errors restart it while the
     * count is below 3, and the count belongs to this activity instance only.
     */
    private var retry = 0

    /**
     * Sub-menus keyed by menuKey; it stays empty until a payload with a non-null sub-menu list
     * arrives.
     */
    private var subMenus: Map<String, SubMenuModel> = emptyMap()

    /**
     * Kept so that onBackPressed can dismiss an indefinite action snackbar.
     */
    private var snackBarWithAction: Snackbar? = null

    /**
     * The last organisation delivered by viewState. handleNotificationData does nothing while it
     * is null.
     */
    private var organisation: OrganisationModel? = null

    /**
     * Non-null surveys of the current organisation; null when no organisation or no survey list is
     * present.
     */
    private var surveys: List<OrganisationSurveyModel>? = null

    /**
     * Course groups of the organisation field, looked up by key in getCourseGroup.
     */
    private var courseGroups: List<CourseGroupModel>? = null

    /**
     * Ensures that the hide path of displayProgressBar launches its cancel coroutine only once for
     * each shown overlay; it is reset when the overlay is shown again.
     */
    private var isCancelling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject must run first because the lateinit fields below are read straight after. The
        // fragment factory is set before super.onCreate, which re-creates saved fragments with it.
        inject()
        setFragmentFactory()
        super.onCreate(savedInstanceState)
        // window.statusBarColor only takes effect while this flag is set, and
        // updateStatusBarColour and hideStatusBar depend on it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This is the first access to binding, so the layout is inflated here.
        setContentView(binding.root)
        logFireBaseToken()
        firebaseTopicManager.subscribeToTopics()
        // Runs before the organisation request so that theme and drawables saved in the view model
        // are available to fragments straight away after a configuration change.
        restoreOnActivityDestroyed()
        // Observers are registered before the first request, so the cache lookup's result message
        // starts the chain handled in subscribeObservers.
        subscribeObservers()
        setupUpdatePayloadWorker()
        // Starts the timestamp chain; each step is triggered by the previous step's state message.
        viewModel.getOrganisationFromCache()
        // Reads notification extras from the launch intent and hands them to the view model.
        setBackgroundNotificationData(intent)
        // true makes the status bar icons and text dark.
        setDarkStatusBarTextColour(true)
    }

    /**
     * Runs SearchCacheWorker once now for the given role, then registers a periodic run every five
     * days whose first run is delayed five days. Under ExistingPeriodicWorkPolicy.KEEP, an
     * existing periodic job with the same unique name stays scheduled, and the new request,
     * including its roleId input, is dropped.
     */
    private fun setUpSearchCacheWorker(roleId: String) {

        val cacheWorkerData = workDataOf("roleId" to roleId)

        val oneTimeWorkRequest = OneTimeWorkRequestBuilder<SearchCacheWorker>()
            .setInputData(cacheWorkerData)
            .build()

        // The one-time request is not unique, so each call enqueues another immediate run.
        WorkManager.getInstance(this).enqueue(oneTimeWorkRequest)

        val periodicWorkRequest =
            PeriodicWorkRequestBuilder<SearchCacheWorker>(5, TimeUnit.DAYS).setInitialDelay(
                5,
                TimeUnit.DAYS
            ).setInputData(cacheWorkerData)
                .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "SearchCacheWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }


    /**
     * Copies the four notification string keys from the intent extras into Data for the view
     * model. It then clears the intent's extras, action, data and flags, so the same intent no
     * longer carries that notification when it is read again, for example by the fallback in
     * handleNotificationData.
     */
    private fun setBackgroundNotificationData(intent: Intent?) {
        // Any intent with extras produces a Data, with null for each of the four keys it lacks; an
        // intent without extras sets nothing.
        intent?.extras?.let { receivedData ->
            val data = Data(
                receivedData.getString("path"),
                receivedData.getString("url"),
                receivedData.getString("code"),
                receivedData.getString("link")
            )
            viewModel.setNotificationData(data)
        }
        // The clearing runs whether or not extras were present, and it is skipped only when the
        // intent itself is null.
        intent?.replaceExtras(Bundle())
        intent?.action = ""
        intent?.data = null
        intent?.flags = 0
    }

    /**
     * Receives intents delivered while the activity already exists and routes them straight away,
     * instead of storing them in the view model.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationData(intent)
    }

    /**
     * Routes only after an organisation has been loaded; while organisation is null the intent is
     * dropped. A parcelable Data under "DATA" takes priority, then the four string extras are
     * wrapped into Data, and if neither is present the activity's own launch intent is passed to
     * setBackgroundNotificationData.
     */
    private fun handleNotificationData(intent: Intent?) {

        val data: Data? = intent?.getParcelableExtra("DATA")

        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        organisation?.let { organisation ->
            when {
                data != null -> {
                    val notificationRouter = NotificationRouter(navController, organisation)
                    notificationRouter.routeNotification(data)
                }
                // Reached only when no "DATA" parcelable was found; the same four keys are read as
                // in setBackgroundNotificationData.
                intent?.extras != null -> {
                    intent.extras?.let { receivedData ->
                        val extrasData = Data(
                            receivedData.getString("path"),
                            receivedData.getString("url"),
                            receivedData.getString("code"),
                            receivedData.getString("link")
                        )
                        val notificationRouter = NotificationRouter(navController, organisation)
                        notificationRouter.routeNotification(extrasData)
                    }
                }
                else -> {
                    // Uses this.intent, the activity's current intent, not the intent passed in.
                    setBackgroundNotificationData(this.intent)
                }
            }
        }
    }

    /**
     * Schedules PayloadDataUpdateWorker once a day, running only while a network is connected. A
     * failed run retries with exponential backoff starting at five hours.
     */
    private fun setupUpdatePayloadWorker() {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = PeriodicWorkRequestBuilder<PayloadDataUpdateWorker>(
            1,
            TimeUnit.DAYS
        ).setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                5,
                TimeUnit.HOURS
            )
            .build()

        // KEEP leaves an already scheduled job untouched, so calling this in every onCreate does
        // not restart the one-day period.
        WorkManager.getInstance(this).let {
            it.enqueueUniquePeriodicWork(
                "PayloadDataUpdateWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }
    }

    /**
     * A member extension that defers inflation until first access and passes this activity's
     * layoutInflater to the supplied inflater function.
     */
    public inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
        crossinline bindingInflater: (LayoutInflater) -> T
    ) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

    /**
     * Restores state held in the view model across re-creation: layout, theme and course groups
     * through setCorrectPayload, and then the saved theme and drawables. On a first start the view
     * model values can still be null until the chain builds them.
     */
    private fun restoreOnActivityDestroyed() {
        setCorrectPayload()
        // This replaces the theme that setCorrectPayload has just derived with the one held by the
        // view model.
        theme = viewModel.theme
        gradientBackground = viewModel.backgroundDrawable
        searchViewBackground = viewModel.searchViewBackground
    }

    /**
     * With hide true, the content is laid out behind a transparent status bar rather than the bar
     * being removed. With hide false, the decor view's visibility flags are cleared, while the
     * window flags and status bar colour stay as they were.
     */
    override fun hideStatusBar(hide: Boolean) {

        if (hide) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {

            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Returns true when the cached organisation can be kept, and false when a network fetch is
     * needed. A pending swipe refresh always returns false. No cache timestamp together with a
     * network timestamp returns true. Otherwise the two timestamps must be equal, and two nulls
     * also count as equal. For example, cache "A" with network "B" gives false, while cache null
     * with network "B" gives true, so that timestamp is stored without a fetch.
     */
    private fun checkTimeStamp(): Boolean {

        var shouldReturnCache = true

        when {
            viewModel.getIsRefreshed() == true -> {
                shouldReturnCache = false
            }
            // The order of the when branches matters: the refresh check comes first, so a refresh
            // fetches even when the timestamps match.
            timestampCache?.timestamp == null && timestampNetwork?.timestamp != null -> {
                shouldReturnCache = true
            }
            else -> {
                shouldReturnCache = (timestampNetwork?.timestamp == timestampCache?.timestamp)
            }
        }

        return shouldReturnCache
    }

    /**
     * Each success branch clears the state message first and then issues the next event. Errors
     * and any other messages go through onResponseReceived, and then a few of them trigger
     * recovery.
     */
    private fun subscribeObservers() {
        viewModel.stateMessage.observe(this) { stateMessage ->
            stateMessage?.response?.let { response ->

                when (response.message) {
                    // A fresh network insert leads back to the network timestamp step, where
                    // checkTimeStamp now finds a match and applies the theme.
                    GetOrganisationFromNetworkAndInsertToCache.INSERT_SUCCESS -> {
                        viewModel.clearStateMessage()
                        getTimeStampNetworkEvent()
                    }

                    // A cached organisation was found, so the cached timestamp is looked up next.
                    GetOrganisationFromCache.SEARCH_SUCCESS -> {
                        viewModel.clearStateMessage()
                        getTimeStampCacheEvent()
                    }

                    // The cached timestamp has to be stored here before the network one is
                    // requested, because checkTimeStamp compares the two.
                    GetOrganisationTimeStampFromCache.SEARCH_SUCCESS -> {
                        viewModel.clearStateMessage()
                        timestampCache = viewModel.getTimeStampCache()
                        getTimeStampNetworkEvent()
                    }

                    GetOrganisationTimeStampFromNetwork.NETWORK_SUCCESS -> {
                        viewModel.clearStateMessage()
                        timestampNetwork = viewModel.getTimeStampNetwork()

                        // The cache is current: the network timestamp is stored, and the loading
                        // spinner, background gradient, search view background and status bar are
                        // styled from the theme.
                        if (checkTimeStamp()) {
                            insertTimeStampNetworkEvent()
                            setLoadingAnimationTheme()
                            createBackgroundGradient()
                            createSearchViewBackground()
                            updateStatusBarColour()
                        } else {
                            // Copying the network timestamp into the cache copy makes the next
                            // comparison match. After the network insert succeeds, the chain asks
                            // for the network timestamp again, and checkTimeStamp then keeps the
                            // cache, stores the timestamp and applies the theme instead of
                            // fetching forever. A failed fetch stores nothing, so the next start
                            // fetches again.
                            timestampCache = timestampNetwork
                            viewModel.getOrganisationFromNetworkAndInsertToCache()

                            //reset refresh
                            if (viewModel.getIsRefreshed() == true) {
                                viewModel.setIsSwipeToRefresh(false)
                            }
                        }
                    }

                    // Storing the timestamp ends the chain, so the message only needs to be
                    // cleared.
                    InsertOrganisationTimeStamp.INSERT_SUCCESS -> {
                        viewModel.clearStateMessage()
                    }

                    else -> {
                        // onResponseReceived shows the message according to its UI component type
                        // and clears it through this callback; the recovery steps below run
                        // afterwards.
                        onResponseReceived(
                            response = response,
                            stateMessageCallback = object : StateMessageCallback {
                                override fun removeMessageFromStack() {
                                    viewModel.clearStateMessage()
                                }
                            }
                        )

                        when (response.message) {
                            // No match, an error or no data in the cache all fall back to a
                            // network fetch, and the chain then resumes from that fetch's insert
                            // success.
                            GetOrganisationFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS -> {
                                viewModel.getOrganisationFromNetworkAndInsertToCache()
                            }

                            GetOrganisationFromCache.ERROR -> {
                                viewModel.getOrganisationFromNetworkAndInsertToCache()
                            }

                            GetOrganisationFromCache.NO_DATA -> {
                                viewModel.getOrganisationFromNetworkAndInsertToCache()
                            }

                            // A cached timestamp error ends the chain; the only action taken is to
                            // turn off a pending refresh.
                            GetOrganisationTimeStampFromCache.ERROR -> {
                                if (viewModel.getIsRefreshed() == true) {
                                    viewModel.setIsSwipeToRefresh(false)
                                }
                            }

                            // Restarts the chain from the cache lookup. With retry at 0, 1 and 2
                            // it restarts and increments; at 3, further errors stop restarting.
                            GetOrganisationTimeStampFromNetwork.ERROR -> {
                                if (retry < 3) {
                                    retry++
                                    viewModel.getOrganisationFromCache()
                                }
                            }

                            // A failed network fetch ends the chain and turns off a pending
                            // refresh so the next refresh can run.
                            GetOrganisationFromNetworkAndInsertToCache.ERROR -> {
                                if (viewModel.getIsRefreshed() == true) {
                                    viewModel.setIsSwipeToRefresh(false)
                                }
                            }

                            GetOrganisationTimeStampFromNetwork.ERROR -> {
                            }
                        }
                    }
                }
            }
        }


        // Each non-null organisation in the view state replaces the stored one, recomputes layout,
        // theme and course groups, and queues its course pages for the HTML cache.
        viewModel.viewState.observe(this) {
            it?.let { organisationViewState ->

                organisationViewState.organisationModel?.let { organisation ->
                    this.organisation = organisation
                    setCorrectPayload()

                    getHtmlListFromNetworkAndCache()
                }

                // Read from this.organisation, so an update without an organisation still re-reads
                // the previously stored one; null entries in the survey list are dropped.
                this.surveys = this.organisation?.organisation?.organisation_surveys?.filterNotNull()

                // The sub-menu map is replaced only when the payload's list is non-null; otherwise
                // the previous map is kept.
                this.organisation?.organisation?.let { payload ->
                    payload.subMenus?.let { subMenuModels ->
                        subMenus = subMenuListToMap(subMenuModels)
                    }
                }
            }
        }
    }

    //courses
    private fun getHtmlListFromNetworkAndCache() {

        // Reads the organisation from the view model rather than the field, flattens its course
        // groups and sends all pages in a single InsertHtmlListToCacheEvent. Nothing is sent when
        // there are no course groups, while an empty group list still sends an empty list.
        viewModel.getOrganisation()?.let {

            it.organisation?.let { payload ->
                payload.courseGroups?.let { courseGroupList ->
                    val coursePageList = getCoursePagesToCache(courseGroupList)
                    viewModel.setStateEvent(
                        OrganisationStateEvent.InsertHtmlListToCacheEvent(
                            coursePageList
                        )
                    )
                }
            }
        }
    }

    /**
     * Walks groups, courses, modules, pages and content items, and emits one HtmlModel for each
     * content item. A null list at any level skips that branch, and a page without an icon or a
     * title contributes nothing. For example, a titled page with an icon and two items yields two
     * models that share the title and icon, each with its own item's URL and role.
     */
    private fun getCoursePagesToCache(courseGroups: List<CourseGroupModel>): MutableList<HtmlModel> {
        val coursePages = mutableListOf<HtmlModel>()

        courseGroups.forEach { courseGroupModel ->
            courseGroupModel.courses?.let { courseModels ->
                courseModels.forEach { courseModel ->
                    courseModel.moduleModels?.let { moduleModels ->
                        moduleModels.forEach { moduleModel ->
                            moduleModel.pageModels?.let { pageModels ->
                                pageModels.forEach { pageModel ->
                                    pageModel.icon?.let { icon ->
                                        pageModel.title?.let { title ->

                                            pageModel.contentItemModels?.let { itemModels ->
                                                itemModels.map { itemModel ->
                                                    val headerUrl = itemModel.headerImageUrl ?: ""
                                                    val contentUrl = itemModel.url ?: ""
                                                    val role = itemModel.role ?: ""
                                                    val htmlModel = HtmlModel(
                                                        title,
                                                        "0",
                                                        contentUrl,
                                                        "",
                                                        icon,
                                                        role,
                                                        headerUrl
                                                    )
                                                    coursePages.add(htmlModel)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return coursePages
    }

    /**
     * The spinner is tinted only when the primary colour is valid hex; otherwise it keeps its
     * current tint. The background main colour is passed to setCardBackgroundColourFun as it is,
     * which may be null.
     */
    private fun setLoadingAnimationTheme() {

        if (theme?.interfaceModel?.primaryColor.isValidHex()) {
            binding.mainProgressBar.indeterminateTintList =
                ColorStateList.valueOf(Color.parseColor(theme?.interfaceModel?.primaryColor))
        }

        binding.mainLoadingAnimation.setCardBackgroundColourFun(
            theme?.backgroundModel?.mainColor
        )
    }

    /**
     * layout is matched on the user's roleId, while theme comes from the layoutPayloads entry with
     * a fixed role id. As a result the theme does not depend on the user's role.
     */
    private fun setCorrectPayload() {

        layout =
            viewModel.layout?.firstOrNull { layoutPayloadModel ->
                layoutPayloadModel.roleId == userViewModel.roleId
            }

        theme =
            viewModel.getOrganisation()?.let { organisation ->
                organisation.organisation?.let { payload ->
                    payload.layoutPayloads?.let { list ->

                        list.firstOrNull { layOutPayloadModel ->
                            layOutPayloadModel?.roleId == "999"
                        }?.themeModel
                    }
                }
            }

        // Read from the organisation field, so it stays null until viewState has delivered an
        // organisation.
        courseGroups =
            this.organisation?.let { organisation ->
                organisation.organisation?.let { payload ->
                    payload.courseGroups
                }
            }
    }

    /**
     * When the main colour is missing or not valid hex, the status bar falls back to the
     * backgroundColorPrimary resource.
     */
    private fun updateStatusBarColour() {

        if (!theme?.backgroundModel?.mainColor.isValidHex()) {
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.backgroundColorPrimary)

        } else {
            theme?.backgroundModel?.mainColor?.let { mainColor ->
                window.statusBarColor = Color.parseColor(mainColor)
            }
        }
    }

    /**
     * Each call replaces the previous drawable. Without a valid secondary colour no fill colour is
     * set, leaving GradientDrawable's default.
     */
    private fun createSearchViewBackground() {
        searchViewBackground = GradientDrawable()
        theme?.interfaceModel?.secondaryColor?.takeIf { it.isValidHex() }?.let { secondaryColor ->
            searchViewBackground?.setColor(Color.parseColor(secondaryColor))
        }
        // cornerRadius is in pixels, so the visible rounding depends on screen density.
        searchViewBackground?.cornerRadius = 80f
        viewModel.searchViewBackground = searchViewBackground
    }

    /**
     * Uses the theme colours only when both are valid hex; if either fails, both fall back to the
     * resource pair, so the gradient never mixes a theme colour with a resource colour. For
     * example, a valid main colour with a null secondary colour gives the default gradient.
     */
    private fun createBackgroundGradient() {
        var colours = intArrayOf()

        when (theme?.backgroundModel?.mainColor.isValidHex() &&
                theme?.backgroundModel?.secondaryColor.isValidHex()) {
            true -> {
                colours = intArrayOf(
                    Color.parseColor(theme?.backgroundModel?.mainColor),
                    Color.parseColor(theme?.backgroundModel?.secondaryColor)
                )
            }
            false -> {
                colours = intArrayOf(
                    ContextCompat.getColor(this, R.color.backgroundColorPrimary),
                    ContextCompat.getColor(this, R.color.backgroundColorSecondary)
                )
            }
        }

        // The first colour is drawn at the top and the second at the bottom.
        gradientBackground = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colours
        )

        viewModel.setBackGroundDrawable(gradientBackground)

    }

    override fun getBackgroundGradientDrawable(): GradientDrawable? {
        return gradientBackground
    }

    /**
     * Skips the timestamp check and fetches straight away; its insert success still runs the
     * network timestamp step afterwards.
     */
    override fun refreshOrganisation() {
        viewModel.getOrganisationFromNetworkAndInsertToCache()
    }

    /**
     * Recomputes the payload on every call so that the current user role is used. As a side
     * effect, it also resets theme and courseGroups from the current organisation.
     */
    override fun getLayoutModel(): LayoutPayloadModel? {
        setCorrectPayload()
        return layout
    }

    override fun getSubMenus(): Map<String, SubMenuModel> {
        return subMenus
    }

    /**
     * Returns null when no groups are loaded or no key matches; with duplicate keys, the first
     * match wins.
     */
    override fun getCourseGroup(courseGroupKey: String): CourseGroupModel? {
        return courseGroups?.firstOrNull { courseGroupModel ->
            courseGroupModel.courseGroupKey == courseGroupKey
        }
    }

    override fun getOrganisation(): OrganisationModel? {
        return organisation
    }

    override fun getOrganisationSurveys(): List<OrganisationSurveyModel>? {
        return surveys
    }

    override fun getSearchViewBackgroundDrawable(): GradientDrawable? {
        return searchViewBackground
    }

    override fun getThemeModel(): ThemeModel? {
        return theme
    }

    /**
     * Returns true when lastUpdated is null or empty, or when more than 86400000 ms (24 hours)
     * have passed since that date as parsed by dateUtil.
     */
    private fun updateRetrofit(): Boolean {

        "".let {

            organisation?.lastUpdated.takeIf { !it.isNullOrEmpty() }?.let {

                val timeSinceLastUpdate =
                    System.currentTimeMillis() -
                            dateUtil.convertStringDateToLong(
                                organisation?.lastUpdated
                            )

                return timeSinceLastUpdate > 86400000
            }
        }

        return true
    }

    /**
     * Requests the network timestamp with a fixed organisation code string.
     */
    private fun getTimeStampNetworkEvent() {
        viewModel.setStateEvent(OrganisationStateEvent.GetOrganisationTimeStampFromNetworkStateEvent("BROMLEYP"))
    }

    /**
     * Requests the stored timestamp; its success and error messages are handled in
     * subscribeObservers.
     */
    private fun getTimeStampCacheEvent() {
        viewModel.setStateEvent(OrganisationStateEvent.GetOrganisationTimeStampFromCacheStateEvent())
    }

    /**
     * Storing the network timestamp means the next start's cached value matches it, unless the
     * server timestamp changes in the meantime.
     */
    private fun insertTimeStampNetworkEvent() {
        // timestampNetwork must already be set, because the non-null assertion throws otherwise.
        // The caller runs only after the network-timestamp success has assigned it.
        viewModel.setStateEvent(
            OrganisationStateEvent.InsertOrganisationTimeStampFromNetworkStateEvent(
                timestampNetwork!!
            )
        )
    }

    /**
     * Requires the application to be a BaseApplication; the cast throws otherwise.
     */
    private fun inject() {
        (application as BaseApplication).appComponent
            .inject(this)
    }

    /**
     * Fragments created by this manager, including those re-created from saved state, are then
     * built by appFragmentFactory.
     */
    private fun setFragmentFactory() {
        supportFragmentManager.fragmentFactory = appFragmentFactory
    }

    /**
     * Fetches the FCM registration token asynchronously and only logs it; a failed task logs a
     * warning and returns early.
     */
    private fun logFireBaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("token", "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                Log.d("token", "$token")
            })
    }

    override fun setToolbarVisibility(isVisible: Boolean) {
    }

    /**
     * A light status bar appearance draws dark icons and text. On API 30 and later the platform
     * controller is used; older versions use the AndroidX compat controller. For isDark false,
     * passing 0 under the same mask clears the flag.
     */
    override fun setDarkStatusBarTextColour(isDark: Boolean) {
        if (isDark) {
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                val windowInsetsController =
                    WindowInsetsControllerCompat(
                        window, window.decorView
                    )
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.setSystemBarsAppearance(
                    0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                val windowInsetsController =
                    WindowInsetsControllerCompat(
                        window, window.decorView
                    )
                windowInsetsController.isAppearanceLightStatusBars = false
            }
        }

    }

    /**
     * Shows the full-screen Lottie overlay only when it is not already visible, so repeated show
     * calls do not restart it. Hiding it is guarded by isCancelling.
     */
    override fun displayProgressBar(isDisplayed: Boolean) {

        binding.apply {

            if (isDisplayed) {

                if (mainLoadingAnimation.visibility != View.VISIBLE) {

                    this@MainActivity.isCancelling = false

                    lottieAnimationView.apply {

                        // The "**" key path matches every layer, so the whole animation gets one
                        // colour filter. The colour is looked up inside the callback, so it
                        // reflects the theme at the time the value is requested.
                        addValueCallback(
                            KeyPath("**"),
                            LottieProperty.COLOR_FILTER
                        ) {
                            var filter: PorterDuffColorFilter? = null

                            // Uses the accent colour when it is valid hex and the colorAccent
                            // resource otherwise, with SRC_ATOP so only the drawn pixels are
                            // tinted.
                            filter = when (theme?.interfaceModel?.accentColor.isValidHex()) {
                                true -> {

                                    val color = Color.parseColor(theme?.interfaceModel?.accentColor)
                                    PorterDuffColorFilter(
                                        color,
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                }

                                false -> {

                                    PorterDuffColorFilter(
                                        ContextCompat.getColor(
                                            this@MainActivity,
                                            R.color.colorAccent
                                        ),
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                }
                            }

                            filter
                        }

                        this.playAnimation()
                        repeatCount = LottieDrawable.INFINITE
                    }

                    mainLoadingAnimation.visible()
                    mainLoadingAnimation.fadeIn()
                }

            }

            // hide the loading animation on the main thread

            if (!isDisplayed) {

                // Only the first hide call after a show does any work; later calls are ignored
                // until the next show resets isCancelling.
                if (mainLoadingAnimation.visibility == View.VISIBLE && !isCancelling) {

                    isCancelling = true

                    // Dispatchers.Main posts the work instead of running it inline, so the
                    // animation stops and the overlay disappears on a later main-thread turn.
                    CoroutineScope(Dispatchers.Main).launch {
                        lottieAnimationView.cancelAnimation()
                        mainLoadingAnimation.gone()
                    }
                }
            }
        }
    }

    override fun displaySpinnerProgressBar(isDisplayed: Boolean) {
        binding.apply {

            if (isDisplayed) {
                mainProgressBar.visible()
            } else {
                mainProgressBar.gone()
            }
        }
    }

    /**
     * Input is masked as a password, and the text is delivered only when the positive button is
     * pressed. The dialog can be cancelled with back or an outside tap, in which case the callback
     * is never called.
     */
    override fun displayInputCaptureDialog(title: String, callback: DialogInputCaptureCallback) {
        val dialog = MaterialDialog(this).show {
            title(text = title)
            input(
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                waitForPositiveButton = true,
                callback = { _, text ->
                    callback.onTextCaptured(text.toString())
                }
            )
            positiveButton(R.string.text_ok)
            onDismiss { dialogInView = null }
            cancelable(true)
        }
        dialogInView = dialog
    }

    /**
     * Maps each UIComponentType to a widget. When the message is null, the SnackBar,
     * SnackBarGeneric, AreYouSureDialog and Toast branches show nothing and do not remove the
     * message, while Dialog and None still remove it.
     */
    override fun onResponseReceived(
        response: Response,
        stateMessageCallback: StateMessageCallback,
    ) {
        when (response.uiComponentType) {
            is UIComponentType.SnackBar -> {
                val onDismissCallback = (response.uiComponentType as UIComponentType.SnackBar)
                    .onDismissCallback
                val undoCallback = (response.uiComponentType as UIComponentType.SnackBar)
                    .undoCallback

                response.message?.let {
                    displaySnackbar(
                        it,
                        undoCallback,
                        onDismissCallback,
                        stateMessageCallback
                    )
                }
            }

            is UIComponentType.SnackBarGeneric -> {
                response.message?.let {
                    displaySnackbarNoLogs(
                        it,
                        stateMessageCallback
                    )
                }
            }

            is UIComponentType.AreYouSureDialog -> {
                response.message?.let {
                    dialogInView = areYouSureDialog(
                        it,
                        (response.uiComponentType as UIComponentType.AreYouSureDialog).callback,
                        stateMessageCallback
                    )
                }
            }

            is UIComponentType.Toast -> {
                response.message?.let {
                    // Resolves to the imported displayToast extension that takes the callback, not
                    // to the override below that takes a length.
                    displayToast(
                        it,
                        stateMessageCallback
                    )
                }
            }

            is UIComponentType.Dialog -> {
                displayDialog(response, stateMessageCallback)
            }

            is UIComponentType.None -> {
                Log.i(TAG, "onResponseReceived: ${response.message}")

                // In case of "None" selected by developer we will just remove the message
                // from the queue.
                stateMessageCallback.removeMessageFromStack()
            }
        }
    }

    /**
     * Chooses a dialog by message type. An unlisted type or a null message removes the message
     * without showing anything. The chosen dialogs remove the message only when OK is pressed.
     */
    private fun displayDialog(
        response: Response,
        stateMessageCallback: StateMessageCallback,
    ) {

        response.message?.let {
            when (response.messageType) {

                is MessageType.Success -> {
                    dialogInView = displaySuccessDialog(
                        message = it,
                        stateMessageCallback = stateMessageCallback
                    )
                }
                is MessageType.Error -> {
                    dialogInView = displayErrorDialog(
                        message = it,
                        stateMessageCallback = stateMessageCallback
                    )
                }
                is MessageType.Info -> {
                    dialogInView = displayInfoDialog(
                        message = it,
                        stateMessageCallback = stateMessageCallback
                    )
                }
                else -> {
                    stateMessageCallback.removeMessageFromStack()
                    dialogInView = null
                }
            }

        } ?: stateMessageCallback.removeMessageFromStack()
    }

    /**
     * Hides the keyboard using the focused view's window token; when nothing has focus, nothing
     * happens.
     */
    override fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * Cannot be cancelled, so OK is the only way out, and OK removes the message before
     * dismissing.
     */
    private fun displaySuccessDialog(
        message: String,
        stateMessageCallback: StateMessageCallback,
    ): MaterialDialog {
        return MaterialDialog(this).show {
            title(R.string.text_success)
            message(
                text = message
            )
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(false)
        }
    }

    /**
     * Behaves like the success dialog, but with the error title.
     */
    private fun displayErrorDialog(
        message: String,
        stateMessageCallback: StateMessageCallback,
    ): MaterialDialog {
        return MaterialDialog(this).show {
            title(R.string.text_error)
            message(
                text = message
            )
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(false)
        }
    }

    /**
     * Behaves like the success dialog, but with the info title.
     */
    private fun displayInfoDialog(
        message: String,
        stateMessageCallback: StateMessageCallback,
    ): MaterialDialog {
        return MaterialDialog(this).show {
            title(R.string.text_info)
            message(
                text = message
            )
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(false)
        }
    }

    /**
     * Cannot be cancelled, so the user must pick a button. Either button removes the message
     * before calling its callback, and only then dismisses.
     */
    private fun areYouSureDialog(
        message: String,
        callback: AreYouSureCallback,
        stateMessageCallback: StateMessageCallback,
    ): MaterialDialog {
        return MaterialDialog(this).show {
            title(R.string.are_you_sure)
            message(
                text = message
            )
            negativeButton(R.string.text_cancel) {
                stateMessageCallback.removeMessageFromStack()
                callback.cancel()
                dismiss()
            }
            positiveButton(R.string.text_yes) {
                stateMessageCallback.removeMessageFromStack()
                callback.proceed()
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(false)
        }
    }

    /**
     * Keys each sub-menu by menuKey; associateBy keeps the last entry for a duplicate key, and a
     * null menuKey throws NullPointerException.
     */
    private fun subMenuListToMap(subMenuModels: List<SubMenuModel>):
            Map<String, SubMenuModel> = subMenuModels.associateBy {
        it.menuKey!!
    }

    /**
     * The bar is shown as LENGTH_INDEFINITE whatever duration is passed; pressing the action runs
     * the callback, which also closes the bar.
     */
    override fun displaySnackBarWithAction(message: String, duration: Int, todoCallback: TodoCallback) {
        snackBarWithAction =
            Snackbar.make(
                binding.mainContainer,
                message,
                Snackbar.LENGTH_INDEFINITE
            )

        snackBarWithAction?.setAction(getString(R.string.open)) {
            todoCallback.execute()
        }
        snackBarWithAction?.show()
    }

    /**
     * The undo action goes through SnackbarUndoListener, and onDismissCallback runs on every
     * dismissal, including after undo or timeout.
     */
    private fun displaySnackbar(
        message: String,
        snackbarUndoCallback: SnackbarUndoCallback?,
        onDismissCallback: TodoCallback?,
        stateMessageCallback: StateMessageCallback
    ) {
        val snackbar =
            Snackbar.make(
                binding.mainContainer,
                message,
                Snackbar.LENGTH_LONG
            )
                .setAction(
                    getString(R.string.text_undo),
                    SnackbarUndoListener(snackbarUndoCallback)
                )
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        onDismissCallback?.execute()
                    }
                })
        snackbar.show()
        // The message is removed right after show rather than when the bar closes, so the next
        // message can be handled while this bar is still on screen.
        stateMessageCallback.removeMessageFromStack()
    }

    /**
     * A long snackbar without an action; the message is removed as soon as it is shown.
     */
    private fun displaySnackbarNoLogs(
        message: String,
        stateMessageCallback: StateMessageCallback
    ){
        val snackbar =
            Snackbar.make(
                binding.mainContainer,
                message,
                Snackbar.LENGTH_LONG
            )

        snackbar.show()
        stateMessageCallback.removeMessageFromStack()
    }

    /**
     * Shown with the caller's duration; it does not touch the state message queue.
     */
    override fun displaySnackBar(message: String, duration: Int) {
        val snackbar =
            Snackbar.make(
                binding.mainContainer,
                message,
                duration
            )

        snackbar.show()
    }

    /**
     * OK runs the callback and then dismisses. When cancelable is true, back or an outside tap
     * dismisses without running the callback.
     */
    override fun displayDialogWithCallback(
        title: String,
        message: String,
        cancelable: Boolean,
        todoCallback: TodoCallback?
    ) {
        MaterialDialog(this).show {
            title(text = title)
            message(
                text = message
            )
            positiveButton(R.string.text_ok) {
                todoCallback?.execute()
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(cancelable)
        }
    }

    /**
     * Returned to the caller, which may keep it to dismiss it; it cannot be cancelled, so OK is
     * the only way to close it.
     */
    override fun displayGenericErrorDialog(): MaterialDialog {
        return MaterialDialog(this).show {
            title(R.string.text_error)
            message(R.string.loading_error)
            positiveButton(R.string.text_ok) {
                dismiss()
            }
            onDismiss { dialogInView = null }
            cancelable(false)
        }
    }

    /**
     * length is passed straight to Toast.makeText and is expected to be Toast.LENGTH_SHORT or
     * LENGTH_LONG.
     */
    override fun displayToast(message: String, length: Int) {
        Toast.makeText(this, message, length
        ).show()
    }

    /**
     * Forces portrait only when the device is currently landscape; the request stays in force
     * until something else changes requestedOrientation.
     */
    private fun rotateToPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Runs the normal back handling first, then forces portrait, dismisses the action snackbar and
     * hides the loading overlay, so a screen left while loading does not leave the overlay
     * visible.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        rotateToPortrait()
        snackBarWithAction?.dismiss()
        displayProgressBar(false)
    }

}
