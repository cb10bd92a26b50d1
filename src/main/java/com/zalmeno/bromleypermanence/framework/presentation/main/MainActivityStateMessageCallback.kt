/*
 * Adapts MainActivity to StateMessageCallback, so that removing a message from the stack clears
 * the state message held by the activity's view model.
 */
package com.zalmeno.bromleypermanence.framework.presentation.main

import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback

class MainActivityStateMessageCallback
internal constructor(
    private val activity: MainActivity
) : StateMessageCallback {
    override fun removeMessageFromStack() {
        activity.viewModel.clearStateMessage()
    }
}
