/*
 * Drives the course home screen as a multi-type list. init registers one provider per card kind.
 * getItemType maps each item's class to a view type number, and the base adapter then picks the
 * provider whose getItemViewType equals that number.
 */
package com.ellarix.course.adapter.home

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.network.bean.course.TipsCardBean
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.course.bean.AudioCardBean
import com.ellarix.course.bean.CourseKitsCardBean
import com.ellarix.course.bean.RecCoursesBean
import com.ellarix.course.bean.TrainerCardBean
import com.ellarix.course.bean.WorkoutTypesCardV2Bean

/**
 * @Description 课程主页adapter
 */
class ProviderCourseHomeAdapter(fragment: Fragment) : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(CourseSignInCardProvider(fragment))
        addItemProvider(WorkOutTypeV2CardProvider(fragment))
        addItemProvider(TrainerCardProvider())
        addItemProvider(CourseKitsCardProvider(fragment))
        addItemProvider(AudioCardProvider())

        addItemProvider(TipsCardProvider(fragment))
        addItemProvider(SubjectsCardProvider(fragment))
        addItemProvider(LatestCardProvider(fragment))
    }

    /**
     * Only the runtime class decides the type, e.g. a TrainerCardBean yields 7. Any unlisted class
     * yields -1.
     */
    override fun getItemType(data: MutableList<out Any>, position: Int): Int {
        return when (data[position]) {
            is AudioCardBean -> 2
            is CourseKitsCardBean -> 11
            is TrainerCardBean -> 7
            is WorkoutTypesCardV2Bean -> 131
            is TipsCardBean -> 18
            is SubjectCardBean -> 19
            is RecCoursesBean -> 20
            is DailyTenBean -> 16
            else -> -1
        }
    }

    /**
     * Made public so code outside the adapter can look up the provider for a view type; the result
     * may be null when no provider is registered for it.
     */
    public override fun getItemProvider(viewType: Int): BaseItemProvider<Any>? {
        return super.getItemProvider(viewType)
    }
}
