/*
 * Lays out a tabbed pager of workout-record categories. initData reads the category list and a
 * starting position from the arguments and publishes the list to the view model. It then builds
 * one title tab per category in the MagicIndicator and one WorkoutRecordFragment per category in
 * the ViewPager2, and finally moves to the starting page. Tabs and pages come from the same list,
 * so index i in one matches index i in the other. Pager callbacks keep the indicator in step, and
 * tab clicks move the pager.
 */
package com.ellarix.me.ui.workoutrecord

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutRecordParentBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class WorkoutRecordParentFragment :
    BaseFragment<WorkoutRecordViewModel, FragmentWorkoutRecordParentBinding>() {
    override fun layoutResource(): Int = R.layout.fragment_workout_record_parent
    override fun viewModelClass() = WorkoutRecordViewModel::class.java

    override fun isOpenNewDesignSize(): Boolean = true

    /**
     * The pages shown by the pager, rebuilt by initViewPager in the same order as the tabs.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    override fun initView() {
        // Adds a top margin equal to the status bar height so the header sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)
    }

    override fun initData() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so the first category opens by
            // default.
            val position = it.getInt("SportsRecordClassificationListPosition")
            it.getParcelableArrayList<Record>("SportsRecordClassificationList")
                ?.let {
                    viewModel.headerList.postValue(it)
                    initIndicator(it)
                    initViewPager(it)
                    // This runs after the adapter is attached, so the page exists: position 2 with
                    // a five-item list opens the third category, and the indicator follows through
                    // onPageSelected.
                    dataBinding.viewPager2.setCurrentItem(position)
                }
        }
    }

    override fun initViewListener() {
        // Debounced clicks on back go to onViewClickEvent, and the touch area grows by 10dp on
        // each side.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10F))

    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.back.id) {
            requireActivity().finish()
        }
    }

    override fun initDataListener() {

    }


    fun initIndicator(list: List<Record>) {
        val tabNames: ArrayList<String> = ArrayList()
        list.forEach {
            tabNames.add(it.name)
        }
        // Tab click listeners call this helper's handlePageSelected to move the indicator straight
        // to the tapped tab.
        val mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        //普通模式导航栏
        val navigator = CommonNavigator(context)
        // The count and titles come from tabNames captured here, so the tabs reflect the list as
        // it was when this method ran.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
                simplePagerTitleView.text = tabNames[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                // A tap moves the pager and the indicator together, and the pager's own callback
                // also forwards the selection to the indicator.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.setCurrentItem(index)
                    mFramentContainerHelper.handlePageSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lp = LinePagerIndicator(context)
                lp.mode = LinePagerIndicator.MODE_EXACTLY
                lp.lineHeight = SizeUtils.dp2px(1F).toFloat()
                lp.lineWidth = SizeUtils.dp2px(18F).toFloat()
                lp.roundRadius = SizeUtils.dp2px(2F).toFloat()
                lp.startInterpolator = AccelerateInterpolator()
                lp.endInterpolator = DecelerateInterpolator(2.0f)
                lp.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                lp.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_232834))
                return lp
            }
        }

        //不是自适应模式
        navigator.isAdjustMode = false
        dataBinding.magicIndicator.navigator = navigator
    }


    private fun initViewPager(list: MutableList<Record>) {
        // Clearing first keeps a repeated call from adding a second set of pages.
        fragments.clear()

        list.forEach { item ->
            val bundle = Bundle()
            // Each page receives its own Record under the key that WorkoutRecordFragment.initData
            // reads.
            bundle.putParcelable("SportsRecordClassificationBean", item)
            fragments.add(
                WorkoutRecordFragment.newInstance(bundle)
            )
        }

        dataBinding.viewPager2.apply {
            adapter = CommonFragmentPagerAdapter(this@WorkoutRecordParentFragment, fragments)
            // Keeps up to three pages on each side of the current one alive, so neighbouring
            // categories keep their loaded lists while swiping.
            offscreenPageLimit = 3
        }

        // Forwards every pager scroll, selection and state event to the MagicIndicator so the tab
        // strip follows the swipe.
        dataBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stores the selected index in the view model before updating the indicator.
                viewModel.currentCategoryLocation = position
                dataBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })


    }

    companion object {
        /**
         * The bundle is expected to hold a Record list under "SportsRecordClassificationList" and,
         * optionally, an int under "SportsRecordClassificationListPosition".
         */
        fun newInstance(bundle: Bundle) = WorkoutRecordParentFragment().apply { arguments = bundle }
    }
}
