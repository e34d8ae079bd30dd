package com.ellarix.course.ui.plan

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab of CommonTabLayout: it has a title and no icons.
 */
class TabEntity(var title: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
