/*
 * Feeds course groups to a ViewPager2, one page per group. Each page is a new
 * CourseGroupTabletItemFragment whose arguments hold the group's name and icon as
 * ParcelableCourseData under "COURSE". A null list gives zero pages.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel

class CourseGroupViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val courseGroups: List<CourseModel>?): FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = courseGroups?.size ?: 0

    override fun createFragment(position: Int): Fragment {

        // get the course group section at the specific position
        val section = courseGroups?.get(position)

        // setup for bundle var sent to fragment
        val courseGroupData = Bundle()
        // A missing course name becomes an empty title, while the icon is passed through even when
        // it is null.
        courseGroupData.putParcelable("COURSE", ParcelableCourseData(section?.courseName ?: "", section?.icon))
        return CourseGroupTabletItemFragment.getInstance(courseGroupData)
    }

}
