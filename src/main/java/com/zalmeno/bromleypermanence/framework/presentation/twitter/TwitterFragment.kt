/*
 * Shows a Twitter user's timeline in a list on a themed screen with a toolbar. onCreate turns on
 * the shared progress bar and reads the screen name from the fragment arguments. onViewCreated
 * then applies the theme, wires the toolbar buttons, initializes the Twitter SDK and builds the
 * timeline adapter on an IO coroutine tied to the view lifecycle. displayTweets hands the adapter
 * back to the main thread, attaches it to the list and hides the progress bar. The layout, theme
 * and gradient are read from uiController during setupUI and kept in fields.
 */
package com.zalmeno.bromleypermanence.framework.presentation.twitter

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentTwitterBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter
import com.twitter.sdk.android.tweetui.UserTimeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.drawable.GradientDrawable

class TwitterFragment (
    private val viewModelFactory: ViewModelProvider.Factory,
)
    : BaseFragment(R.layout.fragment_twitter), View.OnClickListener
{

    private val binding by viewBinding(FragmentTwitterBinding::bind)

    // viewModels
    private val userViewModel: UserViewModel by activityViewModels { viewModelFactory }


    private var gradientBackground: GradientDrawable? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null

    // Stays null when the fragment has no arguments, and becomes an empty string when arguments
    // exist but lack "twitterId". setUpTwitter passes it to the timeline builder as the screen
    // name.
    private var twitterId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress bar stays visible until displayTweets attaches the adapter. No other code
        // here hides it.
        uiController.displayProgressBar(true)

        // get the twitter id
        arguments?.let {
            twitterId = it.getString("twitterId", "")
        }

    }

    override fun inject() {
        appComponent.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setListeners()

        // createTwitterConfig must run first so that Twitter.initialize has completed before
        // setUpTwitter uses the SDK timeline and adapter builders.
        createTwitterConfig()
        initTwitterAdapter()
    }

    private fun initTwitterAdapter(){
        binding.rvTwitter.layoutManager = LinearLayoutManager(context)

        //run the twitter build method on it's own thread
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val adapter = setUpTwitter()
            displayTweets(adapter)
        }
    }

    private fun setupUI(){
        val title = arguments?.getString("title")

        binding.apply {

            // layout
            layout = uiController.getLayoutModel()

            //theme
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()

            //set the Title
            // if we have a title use it, otherwise just use the default Twitter Title
            toolbarHeading.title.text = if (title != null){
                title
            } else{
                getString(R.string.twitter_title)
            }

            //theme
            theme?.let{
                mainContainer.setBackgroundFun(
                    it.backgroundModel?.mainColor,
                    gradientBackground,
                    it.backgroundModel?.isGradient
                )

                toolbarHeading.title.setTextColourHex(
                    it.textModel?.primaryColor
                )

                toolbarLayout.toolbarHome.setColourFilterHex(
                    it.textModel?.primaryColor
                )

                toolbarLayout.toolbarSearch.setColourFilterHex(
                    it.textModel?.primaryColor
                )

                toolbarLayout.toolbarPrimaryBtn.setIconTintHex(
                    it.textModel?.primaryColor
                )
                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(
                    it.textModel?.primaryColor
                )
            }

            // hide the search for role id 999
            if (userViewModel.roleId == "999"){
                toolbarLayout.toolbarSearch.visibility = View.GONE
            }


        }
    }

    private fun setListeners() {
        binding.apply {

            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                findNavController().popBackStack()
            }

            toolbarLayout.toolbarHome.setOnClickListener {
                val currentDestination = findNavController().currentDestination
                // navigate uses an action defined on twitterFragment, which cannot be resolved
                // from any other destination. The check skips the call once navigation has already
                // moved away, for example on a second quick tap.
                if (currentDestination?.id == R.id.twitterFragment) {
                    findNavController().navigate(R.id.action_twitterFragment_to_homePageFragment)
                }
            }

        }
    }

    // Pops the back stack for the primary button id, the same as the listener set in setListeners.
    // Clicks on any other view are ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_primary_btn -> {
                findNavController().popBackStack()
            }
        }
    }




    // Requests the twitterId user's tweets, including replies and retweets, 50 per request. The
    // result is wrapped in an adapter that renders each tweet with the light style with action
    // buttons.
    private fun setUpTwitter() : TweetTimelineRecyclerViewAdapter {
        val userTimeline = UserTimeline.Builder()
            .screenName(twitterId)
            .includeReplies(true)
            .includeRetweets(true)
            .maxItemsPerRequest(50)
            .build()

        return TweetTimelineRecyclerViewAdapter.Builder(context)
            .setTimeline(userTimeline)
            .setOnActionCallback(object : Callback<Tweet>() {
                override fun failure(exception: TwitterException) {
                    Toast.makeText(context, "could not load tweets", Toast.LENGTH_LONG).show()
                }

                override fun success(result: Result<Tweet>) {
                    // don't need to do anything with a successful retrieve
                }
            })
            .setViewStyle(R.style.tw__TweetLightWithActionsStyle)
            .build()

    }

    // Called from the IO coroutine in initTwitterAdapter. withContext moves the adapter assignment
    // and progress-bar call onto the main thread, which Android views require.
    private suspend fun displayTweets(adapter: TweetTimelineRecyclerViewAdapter) {
        withContext(Dispatchers.Main){
            binding.rvTwitter.adapter = adapter
            uiController.displayProgressBar(false)
        }
    }

    private fun createTwitterConfig(){
        val consumerKey = "YOUR_TWITTER_CONSUMER_KEY"
        val authSecret = "YOUR_TWITTER_CONSUMER_SECRET"
        // Enables debug-level SDK logging and sets the consumer key pair for auth.
        // Twitter.initialize then installs this config globally, and this runs again on every
        // onViewCreated.
        val config = TwitterConfig.Builder(context)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(TwitterAuthConfig(consumerKey, authSecret))
            .build()
        Twitter.initialize(config)
    }





}
