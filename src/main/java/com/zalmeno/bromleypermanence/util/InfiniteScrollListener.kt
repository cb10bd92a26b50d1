package com.zalmeno.bromleypermanence.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls func once when the user scrolls down to within VISIBLE_THRESHOLD items of the end, and
 * again only after the list has grown (the next page arrived).
 */
class InfiniteScrollListener(
    private val func: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // A shorter list (e.g. a filtered one) starts the count again.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
            loading = false
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            func()
            loading = true
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
