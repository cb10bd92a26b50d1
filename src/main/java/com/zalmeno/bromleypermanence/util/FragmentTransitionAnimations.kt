/*
 * Supplies one set of slide-in and slide-out animations for navigation, in both the forward and
 * the back (pop) direction.
 */
package com.zalmeno.bromleypermanence.util

import androidx.navigation.NavOptions
import com.zalmeno.bromleypermanence.R

object FragmentTransitionAnimations{

    /**
     * Lazy, so it is built on first access, and every later read returns that same instance.
     */
    private val navOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }

    val transitionAnimation: NavOptions
        get() = navOptions
}
