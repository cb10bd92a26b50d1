/*
 * Supplies ViewPager2 with one CourseFragment per course page, passing that page's data to the
 * fragment through a Bundle built in createFragment.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalmeno.bromleypermanence.business.domain.model.organisation.PageModel

class CoursePageListAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<PageModel>?,
    private val role: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A null page list counts as empty, so no fragments are requested.
     */
    override fun getItemCount(): Int = pages?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        val page = pages?.get(position)
        // Content item whose role matches this adapter's role
        bundle.putString("url", page?.contentItemModels?.firstOrNull { it.role == role }?.url    )
        // totalPageNo is put only when the list exists. headerUrl comes from the first content
        // item whatever its role. pageNo is the zero-based position, so the first of 5 pages gets
        // pageNo 0.
        pages?.let { bundle.putInt("totalPageNo", it.size) }
        bundle.putString("headerUrl", page?.contentItemModels?.firstOrNull()?.headerImageUrl)
        bundle.putInt("pageNo", position)
        bundle.putString("courseName", page?.title)
        return CourseFragment.getInstance(bundle)
    }
}
