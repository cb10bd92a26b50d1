/*
 * Plays one YouTube video in landscape using the android-youtube-player view. When the player
 * reports ready, it loads the video id from the constructor bundle, falling back to the fragment
 * arguments. The player view observes this fragment's view lifecycle. Pressing back releases the
 * player and pops the navigation back stack, and onDestroyView releases it as well.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.databinding.FragmentVideoAlertsPlayerBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Because of its constructor arguments, the fragment must be created through a FragmentFactory
 * that supplies them, including when Android recreates it.
 */
class VideoAlertsVideoFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_video_alerts_player) {

    private val binding: FragmentVideoAlertsPlayerBinding by viewBinding(
        FragmentVideoAlertsPlayerBinding::bind
    )

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnBackPressDispatcher()
        // Switches the host activity, not just this fragment, to landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Registering the player view as a lifecycle observer makes it follow this fragment's
        // view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Lookup order is bundle "id", then arguments "id", then an empty string.
                var videoId = bundle.getString("id") ?: arguments?.getString("id") ?: ""
                // loadVideo starts playback at zero seconds instead of only cueing the video.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                when (state) {
                    PlayerConstants.PlayerState.UNKNOWN -> Unit
                    PlayerConstants.PlayerState.UNSTARTED -> Unit
                    PlayerConstants.PlayerState.ENDED -> {
                        val videoId = bundle.getString("id")
                        val videoTitle = bundle.getString("title")
                    }
                    PlayerConstants.PlayerState.PLAYING -> Unit
                    PlayerConstants.PlayerState.PAUSED -> Unit
                    PlayerConstants.PlayerState.BUFFERING -> Unit
                    PlayerConstants.PlayerState.VIDEO_CUED -> Unit
                }
            }
        })
        // Makes the player view fill its parent.
        binding.youtubePlayerView.matchParent()
    }

    /**
     * Back presses are handled here instead of by the default navigation, so the player is
     * released before the fragment leaves.
     */
    private fun setupOnBackPressDispatcher() {
        val callBack =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.youtubePlayerView.release()
                    findNavController().popBackStack()
                }
            }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // cannot act on a dead binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callBack)
    }

    /**
     * Releasing in onDestroyView frees the player when the screen's view is torn down.
     */
    override fun onDestroyView() {
        // Released before super so the binding is still available.
        binding.youtubePlayerView.release()
        super.onDestroyView()
    }
}
