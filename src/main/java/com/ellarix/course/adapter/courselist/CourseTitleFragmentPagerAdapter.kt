/*
 * Feeds ViewPager2 from a caller-supplied fragment list, returning the list's existing instance
 * for each position; the page count follows the list size.
 */
package com.ellarix.course.adapter.courselist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CourseTitleFragmentPagerAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
