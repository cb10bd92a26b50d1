package com.zalmeno.bromleypermanence.util.extensionfunctions

import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.bromleypermanence.framework.presentation.common.setSpanToFillRemainder as fillRemainder

/**
 * Lets the last item fill its row when it would sit alone in it; see common/ViewExtensions.kt.
 */
fun GridLayoutManager.setSpanToFillRemainder(initialSpanCount: Int) = fillRemainder(initialSpanCount)

@JvmName("setSpanToFillRemainderOf")
fun setSpanToFillRemainder(layoutManager: GridLayoutManager, initialSpanCount: Int) =
    layoutManager.setSpanToFillRemainder(initialSpanCount)
