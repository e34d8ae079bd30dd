/*
 * Shows course categories as tabs over a ViewPager2 that has swiping turned off. Fragment
 * arguments supply the title, the class type, a starting position and a deep-link target id. When
 * the view model's filter result first arrives, it fills the category list with id 1001 first.
 * formatTitleData then builds one CourseTitleFragment, one title and one indicator tab per
 * category, all in the same order. Tab clicks, an EventBus CourseCategoryEvent and the initial
 * selection each move the indicator through FragmentContainerHelper and the pager together.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Category
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.eventbus.CourseCategoryEvent
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseTabBuriedPointUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTitleFragmentPagerAdapter
import com.ellarix.course.bean.CourseTitleBean
import com.ellarix.course.databinding.CourseFragmentCourseTargetListBinding
import com.ellarix.course.ui.courselist.titlefragment.CourseTitleFragment
import com.ellarix.course.view.CourseTransitionPagerTitleView

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gets its view model and data binding from BaseFragment.
 */
class CourseTargetListFragment : BaseFragment<CourseListViewModel,CourseFragmentCourseTargetListBinding>() {
    companion object {
        /**
         * initData reads the bundle keys classType, title, position, categoryId, showPremium,
         * isFromDeepLink and targetId.
         */
        fun newInstance(bundle: Bundle): CourseTargetListFragment {
            return CourseTargetListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.course_fragment_course_target_list
    }

    override fun viewModelClass(): Class<CourseListViewModel> {
        return CourseListViewModel::class.java
    }
    /**
     * Passed to every CourseTitleFragment built in formatTitleData, and is 0 when the argument is
     * absent.
     */
    var classType: Int = 0


    override fun initView() {
        // With swiping off, pages change only through tab clicks, CourseCategoryEvent or the
        // initial selection.
        dataBinding.viewPager2.setUserInputEnabled(false)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.advancedCourses.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                // Reports the back action with the FilterTypeEnum type looked up from the current
                // title, then finishes the host activity.
                BuriedPointUtils.courseScreeningBack(
                    FilterTypeEnum.getType(
                        titleName
                    )
                )
                activity?.finish()
            }
            dataBinding.advancedCourses.id -> {
                RrouterCourseModuleJump.jumpAdvancedCoursesListActivity()
            }

        }
    }
    var isFromDeepLink = false
    override fun initData() {
         // Defaults when keys are missing: title FilterTypeEnum.WorkoutTypes.title, position -1,
         // categoryId 1001, and an empty target id.
         arguments?.let {
            classType = it.getInt("classType")
            titleName = it.getString("title", FilterTypeEnum.WorkoutTypes.title)
            position = it.getInt("position",-1)
            categoryId = it.getInt("categoryId", 1001)
            dataBinding.layoutTitle.tvTitle.text = titleName
            it.getBoolean("showPremium")
            dataBinding.advancedCourses.isVisible = true
            isFromDeepLink = it.getBoolean("isFromDeepLink", false)
            deepLinkTagId = it.getString("targetId", "")
        }
        // Tabs are built here only if the list already holds categories, and the position argument
        // is shifted by one, so position 2 selects page 3.
        if (list.isNotEmpty()) {
            formatTitleData()
            if (position != -1) {
                mFramentContainerHelper.handlePageSelected(position+1)
                dataBinding.viewPager2.setCurrentItem(position+1, false)
                dataBinding.viewPager2.setCurrentItem(position+1)
            }
        }
        // The result comes back through filterBean, which is observed in initDataListener.
        viewModel.getCourseFilterItem()
    }

    /**
     * Clears titles and fragments and rebuilds them from list, so that index i of tab, page and
     * list names the same category. It also creates the FragmentContainerHelper that every
     * selection call later uses.
     */
    private fun formatTitleData() {
        titles.clear()
        fragments.clear()
        list.forEach {
            val titleFragment = CourseTitleFragment();
            // Each page gets its category's name and id, with the id repeated as the only element
            // of the id list.
            titleFragment.setFragmentDate(it.name, classType, -1, it.id, arrayListOf(it.id), arrayListOf())
            fragments.add(titleFragment)
            titles.add(CourseTitleBean(it.name, it.id))
        }
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: CourseTransitionPagerTitleView =
                    CourseTransitionPagerTitleView(context)
                simplePagerTitleView.apply {
                    normalColor = ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
                    selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.theme_red_color)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                    text = titles.get(index).name
                    setPadding(
                        AutoSizeUtils.dp2px(
                            context,
                            16f
                        ), 0, AutoSizeUtils.dp2px(
                            context, 16f
                        ), 0
                    )
                }
                simplePagerTitleView.setOnClickListener {
                    // isChangePage is set only when the tapped tab differs from the current page,
                    // so tapping the selected tab leaves it untouched.
                    if (dataBinding.viewPager2.currentItem != index) {
                        viewModel.isChangePage = true
                    }
                    // The indicator and the pager are updated as two separate steps, and the pager
                    // jumps without animation.
                    mFramentContainerHelper.handlePageSelected(index)
                    dataBinding.viewPager2.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val lagerIndicator = SFLinePagerIndicator(context)
                // MODE_EXACTLY gives the line the fixed 16dp width set below, with a height of
                // 4dp, corner radius 2dp and a 4dp vertical offset.
                lagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                lagerIndicator.lineWidth = AutoSizeUtils.dp2px(
                    context, 16f
                ).toFloat()
                lagerIndicator.lineHeight = AutoSizeUtils.dp2px(
                    context,
                    4f
                ).toFloat()
                lagerIndicator.roundRadius = AutoSizeUtils.dp2px(
                    this@CourseTargetListFragment.context,
                    2f
                ).toFloat()
                lagerIndicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.main_redColor))
                lagerIndicator.setYOffset(
                    AutoSizeUtils.dp2px(
                        this@CourseTargetListFragment.context,
                        4f
                    ).toFloat()
                )
                return lagerIndicator
            }

        }
        dataBinding.magicIndicator.setNavigator(commonNavigator)
        dataBinding.viewPager2.adapter =
            CourseTitleFragmentPagerAdapter(this, fragments)
        // Fires for every selection, including the programmatic ones, and reports the selected
        // title's optType.
        dataBinding.viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                CourseTabBuriedPointUtils.coursCategoryTabClick(titles[position].optType)
            }
        })
    }

    var titles: ArrayList<CourseTitleBean> = arrayListOf()

    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Assigned only in formatTitleData, which must run before any handlePageSelected call.
     */
    lateinit var mFramentContainerHelper: FragmentContainerHelper
    var titleName: String = ""
    /**
     * Tab index to preselect, taken from the arguments or from a deep-link match; -1 means no
     * preselection.
     */
    var position: Int = -1
    /**
     * Categories in tab order; the filter observer fills them once.
     */
    var list = mutableListOf<Category>()
    var categoryId: Int = 1001
    var deepLinkTagId: String = ""

    /**
     * 获取筛选列表
     */
    override fun initDataListener() {
        viewModel.filterBean.observe(viewLifecycleOwner) { filter ->
            if (list.isEmpty()) {
                // Puts category 1001 first, so categories [1003, 1001, 1002] become the list
                // [1001, 1003, 1002].
                filter.categories.find { it.id == 1001 }?.let { list.add(it) }
                list.addAll(filter.categories.filter { it.id != 1001 })
                var isFind = false
                // Compares each id as a string with targetId; the first match replaces the
                // position argument.
                for ((i, category) in list.withIndex()) {
                    if (category.id.toString() == deepLinkTagId) {
                        position = i
                        isFind = true
                        break
                    }
                }
                formatTitleData()
                // For example, with no match and position 0, page 1 is selected; a deep-link match
                // at index 2 selects page 2.
                var index = position
                if (index != -1) {
                    // a tab found by deep link is selected as is, otherwise the passed position is shifted by one
                    if (!isFind) {
                        index++
                    }
                    mFramentContainerHelper.handlePageSelected(index)
                    dataBinding.viewPager2.setCurrentItem(index, false)
                    dataBinding.viewPager2.currentItem = index
                }
            }
        }
    }

    override fun isOpenEventBus(): Boolean  = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePosition(bean: CourseCategoryEvent) {
        // Matches the event id against category ids as strings. Unlike the position argument, the
        // index is used unshifted, and an unknown id leaves the selection as it is.
        val index = list.indexOfFirst {
            it.id.toString() == bean.id
        }
        if (index != -1) {
            if (dataBinding.viewPager2.currentItem != index) {
                viewModel.isChangePage = true
            }
            mFramentContainerHelper.handlePageSelected(index)
            dataBinding.viewPager2.setCurrentItem(index, false)
            dataBinding.viewPager2.currentItem = index
        }
    }
}
