package com.zalmeno.bromleypermanence.business.domain.state

/*
    A concrete class is created that implements this Interface for each fragment/screen that requires
    its own ViewState
 */
interface ViewState
