package com.zalmeno.bromleypermanence.framework.presentation.common

import android.view.View

import androidx.viewpager2.widget.ViewPager2

// Set the relation between the size of the pages and their alpha values.
private const val MIN_SCALE: Float = 0.75F
private const val MIN_ALPHA: Float = 0.5F

/** Applies zoom and transparent effects to the pages within the view pager. */
class ZoomOutPageTransformer: ViewPager2.PageTransformer {

    /**
     * position is the page's offset from the centre in page widths: 0 is centred, -1 is one page
     * to the left and 1 is one page to the right.
     */
    override fun transformPage(view: View, position: Float) {

        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0F
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                // Scale is between MIN_SCALE and 1F
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - Math.abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horizMargin = pageWidth * (1 - scaleFactor) / 2

                // With width 1000, height 2000 and scale 0.75, horizMargin is 125 and vertMargin
                // is 250. That gives 0 for a left page and 250 for a right page.
                view.translationX = when {
                    position < 0 -> {
                        horizMargin - vertMargin / 2
                    } else -> {
                    horizMargin + vertMargin / 2
                    }
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Scale alpha to fade transparency.
                view.alpha = MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> { // (1,+Infinity]
            // This page is way off-screen to the right.
                view.alpha = 0F
            }
        }
    }
}
