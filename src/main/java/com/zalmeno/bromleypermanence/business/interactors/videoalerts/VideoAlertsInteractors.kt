/*
 * Groups the two video alert use cases so they are passed together.
 */
package com.zalmeno.bromleypermanence.business.interactors.videoalerts

class VideoAlertsInteractors(
    val getVideoListFromNetworkAndInsertToCacheAndInsertToCache: GetVideoListFromNetworkAndInsertToCache,
    val getAllVideosFromCache: GetAllVideosFromCache
)
