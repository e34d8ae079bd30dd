package com.ellarix.course.adapter.plan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter of the plan week tabs: one page per week ("All" first), titled by titles at the
 * same position.
 */
class PlanWeekSelectAdapter(
    fm: FragmentManager,
    var fragments: ArrayList<Fragment>,
    var titles: ArrayList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance, so positions must match the order of fragments.
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles.getOrNull(position)
    }
}
