/*
 * Holds the consolidated feed model for the view, null until one is set.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.state.ViewState

class ConsolidatedFeedViewState (
    var consolidatedFeedModel: ConsolidatedFeedModel? = null,
):ViewState
