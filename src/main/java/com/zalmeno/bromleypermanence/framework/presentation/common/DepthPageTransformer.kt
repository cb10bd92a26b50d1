package com.zalmeno.bromleypermanence.framework.presentation.common

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/** The page leaving to the left slides away; the next page fades and grows in from behind it. */
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> { // [-Infinity,-1): off-screen to the left.
                view.alpha = 0F
            }
            position <= 0 -> { // [-1,0]: the default slide.
                view.alpha = 1F
                view.translationX = 0F
                view.translationZ = 0F
                view.scaleX = 1F
                view.scaleY = 1F
            }
            position <= 1 -> { // (0,1]: held in place behind the current page while it fades in.
                view.alpha = 1 - position
                view.translationX = view.width * -position
                view.translationZ = -1F
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]: off-screen to the right.
                view.alpha = 0F
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75F
    }
}
