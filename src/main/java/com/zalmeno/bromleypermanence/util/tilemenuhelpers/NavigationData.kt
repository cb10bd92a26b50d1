/*
 * Carries a destination id, its argument bundle, and the metadata type it came from.
 */
package com.zalmeno.bromleypermanence.util.tilemenuhelpers

import android.os.Bundle

data class NavigationData(
    val destinationFragmentId: Int,
    val bundle: Bundle,
    val metaDataType : String?
)
