/*
 * Shows a three-tab ranking screen: a MagicIndicator tab strip sits over a ViewPager2 that holds
 * one RankingChildFragment per category. Launch arguments pick the starting tab, and the type and
 * time range go only to the child for that category. Pager scroll and selection events are
 * forwarded to the indicator, and tab clicks move the pager and notify the
 * FragmentContainerHelper, which keeps the two in step. initView must build the indicator before
 * the pager, because initViewPager uses mFramentContainerHelper, which only initMagicIndicator
 * assigns.
 */
package com.ellarix.me.ui.ranking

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
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentRankingBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.RankingCategory
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.SFLinePagerIndicator
import java.util.ArrayList
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 排名--首页
 */
@Suppress("DEPRECATION")
class RankingFragment : BaseFragment<RankingViewModel, FragmentRankingBinding>() {
    /**
     * These defaults apply when the arguments are missing or lack a key, and initViewPager
     * overwrites them from the arguments.
     */
    var type = 3
    /**
     * The starting page index is category - 1, so category 2 opens page index 1, which is the
     * Friends child added second in initViewPager.
     */
    var category = 1
    var timeRange = 1

    /**
     * This is assigned in initMagicIndicator, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFramentContainerHelper: FragmentContainerHelper
    /**
     * The list is cleared and refilled on each initViewPager call, and its order (All, Friends,
     * District) is the page order.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()

    override fun layoutResource(): Int {
        return R.layout.fragment_ranking
    }

    override fun viewModelClass(): Class<RankingViewModel> {
        return RankingViewModel::class.java
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun initView() {
        // This pushes the back button down by the status bar height so it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initMagicIndicator()
        initViewPager()
    }

    private fun initMagicIndicator() {
        // The title order must match the fragment order in initViewPager, because index i of both
        // lists refers to the same tab.
        val indicatorTitles: ArrayList<String> = ArrayList()
        indicatorTitles.add(StringUtils.getString(com.ellarix.common.R.string.rank_all))
        indicatorTitles.add(StringUtils.getString(com.ellarix.common.R.string.rank_friends))
        indicatorTitles.add(StringUtils.getString(com.ellarix.common.R.string.rank_district))

        // The helper is bound to the indicator so that tab clicks can switch its selection
        // directly.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.white_60)
                colorTransitionPagerTitleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.white)
                colorTransitionPagerTitleView.text = indicatorTitles[index]
                colorTransitionPagerTitleView.typeface = Typeface.DEFAULT
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // A click jumps to the page without smooth scrolling, then tells the helper so the
                // indicator marks the same index.
                colorTransitionPagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.setCurrentItem(index, false)
                    mFramentContainerHelper.handlePageSelected(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = SFLinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth (16dp) instead of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // dp2px converts dp to whole pixels for the navigator's context, and the indicator
                // takes the result as a Float.
                indicator.lineHeight = AutoSizeUtils.dp2px(navigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(navigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(navigator.context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(navigator.context, 2f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.white))
                return indicator
            }
        }
        // With adjust mode off, titles keep their natural width and the strip can scroll, instead
        // of sharing the width equally.
        navigator.isAdjustMode = false
        dataBinding.magicIndicator.navigator = navigator
    }

    private fun initViewPager() {
        // Any key that is absent keeps its default, so a bundle holding only "category" yields
        // type 3 and timeRange 1.
        arguments?.let {
            category = it.getInt("category", 1)
            type = it.getInt("type", 3)
            timeRange = it.getInt("timeRange", 1)
        }

        fragments.clear()

        // Every child receives its category id, but only the child that matches category also gets
        // type and timeRange. For example, with category 3 and type 5 the District bundle carries
        // type 5 and the time range, while All and Friends carry only their ids.
        val bundleAll = Bundle()
        bundleAll.putInt("RankingCategory", RankingCategory.All.id)
        if (category == RankingCategory.All.id) {
            bundleAll.putInt("type", type)
            bundleAll.putInt("timeRange", timeRange)
        }
        fragments.add(RankingChildFragment.newInstance(bundleAll))

        val bundleFriends = Bundle()
        bundleFriends.putInt("RankingCategory", RankingCategory.Friends.id)
        if (category == RankingCategory.Friends.id) {
            bundleFriends.putInt("type", type)
            bundleFriends.putInt("timeRange", timeRange)
        }
        fragments.add(RankingChildFragment.newInstance(bundleFriends))

        val bundleDistrict = Bundle()
        bundleDistrict.putInt("RankingCategory", RankingCategory.District.id)
        if (category == RankingCategory.District.id) {
            bundleDistrict.putInt("type", type)
            bundleDistrict.putInt("timeRange", timeRange)
        }
        fragments.add(RankingChildFragment.newInstance(bundleDistrict))

        val adapter = CommonFragmentPagerAdapter(this, fragments)
        dataBinding.viewPager2.adapter = adapter
        // A limit of 3 keeps all three children alive while the user switches tabs.
        dataBinding.viewPager2.offscreenPageLimit = 3
        // Swiping is disabled, so pages change only through tab clicks or the setCurrentItem calls
        // here.
        dataBinding.viewPager2.isUserInputEnabled = false//禁止滑动
        // Each pager event is passed on to the indicator so that its line and title colours follow
        // the current page.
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
        // This opens the tab chosen by category without animation and marks the same index in the
        // indicator.
        dataBinding.viewPager2.setCurrentItem(category - 1, false)
        dataBinding.viewPager2.currentItem = category - 1
        mFramentContainerHelper.handlePageSelected(category - 1)
    }

    override fun initViewListener() {
        // The fragment itself is the listener, so this click arrives in onViewClickEvent.
        dataBinding.back.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun initDataListener() {

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Back closes the whole host activity rather than popping this fragment.
                activity?.finish()
            }
        }
    }


    /**
     * 创建 RankingFragment
     */
    companion object {
        /**
         * The bundle becomes the fragment's arguments, and initViewPager reads the keys
         * "category", "type" and "timeRange" from it.
         */
        fun newInstance(bundle: Bundle): RankingFragment {
            val rankingFragment = RankingFragment()
            rankingFragment.arguments = bundle
            return rankingFragment
        }
    }
}
