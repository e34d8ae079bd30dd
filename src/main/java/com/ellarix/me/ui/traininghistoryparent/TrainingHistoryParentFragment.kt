/*
 * Shows four training-history pages (day, week, month, year) in a ViewPager2, with a
 * MagicIndicator tab strip above them. initView sets the status-bar margin first, then builds the
 * indicator, then the pager. The two stay in sync in both directions: tapping a title moves the
 * pager, and the pager's callback sends scroll and selection events back to the indicator. Each
 * child page gets a copy of this fragment's arguments plus a "TrainingHistoryType" int. The back
 * button finishes the host activity, and the history icon opens the plan history list.
 */
package com.ellarix.me.ui.traininghistoryparent

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentTrainingHistoryParentBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.me.enum_.TrainingHistoryEnum
import com.ellarix.me.ui.traininghistory.TrainingHistoryFragment
import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 训练历史tab
 *
 */
class TrainingHistoryParentFragment : BaseFragment<TrainingHistoryParentViewModel, FragmentTrainingHistoryParentBinding>() {
    /**
     * Holds the child pages in tab order; initViewPager clears and refills it, then hands it to
     * the pager adapter.
     */
    var fragments = ArrayList<Fragment>()

    override fun layoutResource(): Int {
        return R.layout.fragment_training_history_parent
    }

    override fun viewModelClass(): Class<TrainingHistoryParentViewModel> {
        return TrainingHistoryParentViewModel::class.java
    }

    override fun initView() {
        // Pushes the header down by the status-bar height so the bar does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)
        initIndicator()
        initViewPager()
    }

    fun initIndicator() {
        // The title order here must match the fragment order in initViewPager, because a tab index
        // is used directly as the pager position.
        val mTitleDataList = ArrayList<String>()
        mTitleDataList.add(StringUtils.getString(com.ellarix.common.R.string.common_day))
        mTitleDataList.add(StringUtils.getString(com.ellarix.common.R.string.common_week))
        mTitleDataList.add(StringUtils.getString(com.ellarix.common.R.string.common_month))
        mTitleDataList.add(StringUtils.getString(com.ellarix.common.R.string.common_year))
        //实例化
        val mNavigator = CommonNavigator(context)
        // Used only in the click handler to move the indicator to the tapped tab.
        val mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        //设置适配器
        mNavigator.adapter = object : CommonNavigatorAdapter() {
            //返回数据的个数
            public override fun getCount(): Int {
                return mTitleDataList.size
            }

            //初始化 每个Indicator的View
            public override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
                titleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.white)

                titleView.text = mTitleDataList[index]
                titleView.setTypeface(Typeface.DEFAULT)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                //点击事件
                titleView.setOnClickListener { v: View? ->
                    dataBinding.viewPager2.setCurrentItem(index)
                    // setCurrentItem also fires the pager callback registered in initViewPager,
                    // which forwards the selection to the indicator. This call drives the
                    // indicator from the tap as well.
                    mFramentContainerHelper.handlePageSelected(index)
                }
                return titleView
            }

            //初始化Indicator
            public override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 80dp lineWidth rather than the title
                // width. With a 27dp height and a 7dp radius, the line becomes a rounded pill
                // behind the selected title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(27f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(80f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(7f).toFloat()
                // Different interpolators for the start and end edges make the two edges move at
                // different rates during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_31426d))
                return indicator
            }
        }
        // Adjust mode spreads the four titles evenly across the indicator width instead of letting
        // them scroll.
        mNavigator.isAdjustMode = true

        dataBinding.magicIndicator.setNavigator(mNavigator)

        // This is read after setNavigator, which is when the navigator builds its title container.
        val titleContainer = mNavigator.getTitleContainer()
        // Draws dividers only between titles, inset 8dp at the top and bottom.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(requireContext(), 8.0)
        titleContainer.setDividerDrawable(resources.getDrawable(com.ellarix.common.R.drawable.bg_line_3c3c43_5c_0_5dp))
    }

    private fun initViewPager() {
        // Clearing first stops pages from being added twice if the view is initialised again.
        fragments.clear()
        // requireArguments throws if no arguments were set. newInstance always sets them.
        fragments.add(TrainingHistoryFragment.newInstance(Bundle().apply {
            putAll(requireArguments())
            putInt("TrainingHistoryType", TrainingHistoryEnum.DAY.value)
        }))
        fragments.add(TrainingHistoryFragment.newInstance(Bundle().apply {
            putAll(requireArguments())
            putInt("TrainingHistoryType", TrainingHistoryEnum.WEEK.value)
        }))
        fragments.add(TrainingHistoryFragment.newInstance(Bundle().apply {
            putAll(requireArguments())
            putInt("TrainingHistoryType", TrainingHistoryEnum.MONTH.value)
        }))
        fragments.add(TrainingHistoryFragment.newInstance(Bundle().apply {
            putAll(requireArguments())
            putInt("TrainingHistoryType", TrainingHistoryEnum.YEAR.value)
        }))


        dataBinding.viewPager2.adapter = CommonFragmentPagerAdapter(this, fragments)
        // A limit of 3 keeps all four pages alive alongside the current one, so switching tabs
        // does not recreate them.
        dataBinding.viewPager2.offscreenPageLimit = 3
        // Forwarding every scroll event lets the indicator line follow the finger during a swipe,
        // not just jump on selection.
        dataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initViewListener() {
        // Debounced clicks are routed to onViewClickEvent through this fragment as the listener.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        // Enlarges the back button's touch area by 10dp on each side without changing its layout
        // size.
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.ivHistory, this)
    }

    override fun onViewClickEvent(view: View) {
        // Views are matched by id. Only the two views registered in initViewListener reach this
        // method.
        if (view.id == dataBinding.back.id) {
            requireActivity().finish()
        } else if (view.id == dataBinding.ivHistory.id) {
            CourseListJumpUtils.goPlanHistoryList()
        }
    }

    override fun initData() {

    }

    override fun initDataListener() {

    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    companion object {
        /**
         * The bundle becomes this fragment's arguments, and initViewPager copies it into every
         * child page.
         */
        fun newInstance(bundle: Bundle): TrainingHistoryParentFragment {
            val fragment = TrainingHistoryParentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
