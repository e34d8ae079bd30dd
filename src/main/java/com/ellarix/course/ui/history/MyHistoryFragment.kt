/*
 * Shows the user's course history as two swipeable pages under a tab bar. initView builds the tab
 * titles and line indicator first, then the ViewPager2 pages. The indicator is not bound to the
 * pager, so a tap on a title sets the pager's current item, and the pager's page-change callbacks
 * are relayed back to the indicator to keep both in step. Tab order in pageStrings must match page
 * order in fragments.
 */
package com.ellarix.course.ui.history

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanFragmentMyHistoryBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的历史, the courses the user has taken: the classes tab and the world tour tab.
 */
class MyHistoryFragment : BaseFragment<BaseViewModel, PlanFragmentMyHistoryBinding>() {

    /**
     * Order matches the tab titles: classes, then world tour.
     */
    var fragments = ArrayList<Fragment>()

    companion object {
        @JvmStatic
        fun newInstance(): MyHistoryFragment {
            return MyHistoryFragment()
        }
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_my_history
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        // A plain BaseViewModel, since this screen holds no data of its own.
        return BaseViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.ivBack)
        dataBinding.tvTitle.text = getString(com.ellarix.common.R.string.home_course_hist)
        // The indicator gets its navigator before the pager is set up, so every relayed page
        // callback reaches an indicator that already has one.
        initMagicIndicator()
        initViewPager()
    }

    private fun initMagicIndicator() {
        // Index 0 is the classes title and 1 the world tour title; getCount reads this list, so a
        // new tab also needs a page at the same index in fragments.
        val pageStrings = arrayListOf(
            getString(com.ellarix.common.R.string.common_courses),
            getString(com.ellarix.common.R.string.recommended_world_tour)
        )
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageStrings.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                titleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d)
                titleView.text = pageStrings[index]
                titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                // Sized in dip rather than sp, so the titles do not follow the system font scale.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                titleView.setOnClickListener {
                    // index is the title's own position, so tapping the second title opens the
                    // world tour page; ViewPager2 scrolls there smoothly.
                    dataBinding.viewPager2.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at lineWidth, 16 dp, however long the title text is.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = AutoSizeUtils.dp2px(context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(context, 16f).toFloat()
                // A 2 dp radius is half the 4 dp line height, so both ends are fully round.
                indicator.roundRadius = AutoSizeUtils.dp2px(context, 2f).toFloat()
                // The two ends move on different curves during a swipe, so the line stretches and
                // then settles under the new title.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
                return indicator
            }
        }
        // The two titles share the indicator width evenly.
        commonNavigator.isAdjustMode = true
        dataBinding.magicIndicator.navigator = commonNavigator
    }

    private fun initViewPager() {
        // Cleared so a repeated call does not build the pages twice.
        fragments.clear()
        fragments.add(HistoryCoursesListFragment.newInstance())
        fragments.add(HistoryKinomapListFragment.newInstance())
        dataBinding.viewPager2.adapter = CommonFragmentPagerAdapter(this, fragments)
        // Both pages stay alive whichever one is shown.
        dataBinding.viewPager2.offscreenPageLimit = 2
        // The pager is not tied to the indicator, so its callbacks are forwarded by hand.
        dataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Also fires on a swipe, not only a tap, so the selected title follows the page
                // either way.
                dataBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initViewListener() {
        // Debounced, so rapid taps close the activity only once; the click goes to
        // onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.ivBack, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                // Closes the whole hosting activity rather than popping just this fragment.
                requireActivity().finish()
            }
        }
    }

    /**
     * No data to load or observe here; the two pages are all this screen shows.
     */
    override fun initData() {
    }

    override fun initDataListener() {
    }
}
