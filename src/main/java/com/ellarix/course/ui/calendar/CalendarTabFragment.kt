/*
 * Builds a two-page calendar screen: a title bar with a back button, a MagicIndicator tab strip
 * and a ViewPager2 holding the schedule page and the upcoming-course page. initView creates the
 * tab title views and keeps them in pageTitleViewList, then sets up the pager. The pager's
 * callback passes scroll and selection on to the indicator, while tab clicks move the pager
 * directly. initData asks the view model for the latest upcoming time, and the observer compares
 * it with the value saved in MMKV to decide whether the upcoming tab shows its red tip.
 */
package com.ellarix.course.ui.calendar

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.buriedpointutils.CalendarBuriedPointUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.RedPagerTitleView
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentCalendarTabBinding
import com.ellarix.course.ui.courselist.CourseUpcomingFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 日历Tab
 */
class CalendarTabFragment : BaseFragment<CalendarTabViewModel, FragmentCalendarTabBinding>() {

    /**
     * Filled by initMagicIndicator in tab order (0 schedule, 1 upcoming); the navigator adapter
     * hands out these same instances, and the red-point observer reaches the upcoming tab through
     * index 1.
     */
    private val pageTitleViewList = ArrayList<RedPagerTitleView>()
    /**
     * Page order must match pageTitleViewList, because tab clicks and pager callbacks use the same
     * index for both.
     */
    var fragments = ArrayList<Fragment>()

    override fun layoutResource(): Int {
        return R.layout.fragment_calendar_tab
    }

    override fun viewModelClass(): Class<CalendarTabViewModel> {
        return CalendarTabViewModel::class.java
    }

    override fun initView() {
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.calendar_mt)
        initMagicIndicator()
        initViewPager()
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getUpcomingLastTime()
    }

    override fun initDataListener() {
        // The received time is saved as the new baseline before the comparison, so the tip shows
        // once per newer time: with 100 stored and 150 received, 150 is saved and the tip shows; a
        // later 150 gives 150 < 150, which is false, so no tip.
        viewModel.redPointBean.observe(viewLifecycleOwner) {
            if (it != null) {
                val upTime = it
                val lastTime = MmkvUtils.getCalendarTabRedTime()
                MmkvUtils.saveCalendarTabRedTime(upTime)
                if (lastTime < upTime) {
                    // Updates the stored upcoming tab view directly; the same view's click handler
                    // calls setTipsVisibility again with 2 on each tap.
                    pageTitleViewList[1].setTipsVisibility(1, 1)
                }
            }
        }
    }


    /**
     * 给viewpager添加指示器的单个title的样式
     */
    private fun initTabPageTitleIndex(mFramentContainerHelper: FragmentContainerHelper, index: Int, tabName: String): RedPagerTitleView {
        val colorTitleView = RedPagerTitleView(context)
        colorTitleView.setNormalColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30))
        colorTitleView.setSelectedColor(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
        colorTitleView.text = tabName
        colorTitleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        colorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // A click updates both the indicator helper and the pager; changing currentItem also fires
        // onPageSelected in the callback from initViewPager, which forwards it to the indicator
        // again.
        colorTitleView.setOnClickListener {
            mFramentContainerHelper.handlePageSelected(index)
            dataBinding.viewPager2.currentItem = index
            colorTitleView.setTipsVisibility(index, 2)
            // Only indexes 0 and 1 send an analytics event; any other index sends nothing.
            when (index) {
                0 -> {
                    CalendarBuriedPointUtils.calendarScheduleClick()
                }

                1 -> {
                    CalendarBuriedPointUtils.calendarUpcomingClick()
                }
            }
        }
        // Each tab starts with the same call that a click makes, so every title begins in the
        // state a tap leaves it in.
        colorTitleView.setTipsVisibility(index, 2)
        return colorTitleView
    }

    private fun initMagicIndicator() {
        val pageStrings = arrayListOf<String>()
        pageStrings.add(getString(com.ellarix.common.R.string.calendar_schedule))
        pageStrings.add(getString(com.ellarix.common.R.string.calendar_upcoming))
        // Clearing first keeps the list at two entries if this runs again on a re-created view.
        pageTitleViewList.clear()
        // One helper wraps the indicator and is shared by every title view, so a click can move
        // the indicator to that title's index.
        val mFragmentHelper = FragmentContainerHelper(dataBinding.childMagicIndicator)
        for (index in pageStrings.indices) {
            pageTitleViewList.add(initTabPageTitleIndex(mFragmentHelper, index, pageStrings[index]))
        }
        val commonNavigator = CommonNavigator(context)
        // getTitleView returns the prebuilt views instead of new ones, so the references used by
        // the red-point observer are the views actually shown.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageStrings.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return pageTitleViewList[index]
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                // MODE_EXACTLY uses lineWidth as a fixed width; the sizes below are dp turned into
                // pixels: 16 dp wide, 4 dp high, 2 dp corner radius and a 2 dp yOffset.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(commonNavigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
                return indicator
            }
        }
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        dataBinding.childMagicIndicator.navigator = commonNavigator
    }

    /**
     * 绑定适配器
     */
    private fun initViewPager() {
        // Cleared so a repeated call does not add a second set of pages to the adapter.
        fragments.clear()
        fragments.add(CalendarFragment.newInstance())
        fragments.add(CourseUpcomingFragment.newInstance())
        dataBinding.viewPager2.adapter = CommonFragmentPagerAdapter(this, fragments)
        // With a limit of 2, both pages stay alive once they are created, so switching tabs does
        // not rebuild either one.
        dataBinding.viewPager2.offscreenPageLimit = 2
        //这地方用registerOnPageChangeCallback 监听
        dataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.childMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.childMagicIndicator.onPageSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.childMagicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    companion object {

        /**
         * The arguments Bundle is attached but empty; nothing is read from it here.
         */
        fun newInstance(): CalendarTabFragment {
            val args = Bundle()
            val fragment = CalendarTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
