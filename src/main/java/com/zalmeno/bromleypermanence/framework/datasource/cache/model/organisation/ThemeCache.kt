/*
 * Groups the background, main interface colours and text colours into one cached theme; all three
 * parts are required.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class ThemeCache (

    val background: BackgroundCache,

    val mainColours: InterfaceCache,

    val text: TextCache
)
