/*
 * Suspending extension that waits 500 milliseconds and then fades out the main loading animation
 * view, so it must run inside a coroutine.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.zalmeno.bromleypermanence.databinding.ActivityMainBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.fadeOut
import kotlinx.coroutines.delay

internal suspend fun ActivityMainBinding.hideMainLoadingAnimation(){
    delay(500)
    mainLoadingAnimation.fadeOut()
}
