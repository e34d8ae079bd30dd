/*
 * Builds the point detail screen from a title bar with a back button, a three-page ViewPager2 and
 * a MagicIndicator tab strip. The pager holds RecordFragment instances for tab positions 0, 1 and
 * 2. Pager and strip are kept in step both ways. The page-change callback forwards every scroll,
 * selection and scroll-state event to the indicator. Tapping a title sets the pager's current item
 * and notifies a FragmentContainerHelper bound to the same indicator. Tab titles and pages are
 * separate lists matched only by index, so their order must agree.
 */
package com.ellarix.me.ui.record

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentRecordParentBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.SFLinePagerIndicator

import me.jessyan.autosize.utils.AutoSizeUtils

import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.content.Context

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class RecordParentFragment : BaseFragment<BaseViewModel, FragmentRecordParentBinding>() {

    override fun layoutResource(): Int {
        return R.layout.fragment_record_parent
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun initDataListener() {

    }

    override fun initView() {
        dataBinding.includeTitle.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.point_detail_mt)
        initViewPage()
        initMagicIndicator()
    }

    override fun initViewListener() {
        // The fragment itself is the listener, and onViewClickEvent matches the back button's id
        // and finishes the host activity.
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * tab
     */
    private fun initMagicIndicator() {
        // Indexes 0, 1 and 2 here label the pages created in initViewPage with the same positions,
        // so adding a tab needs a matching page.
        val tabList: ArrayList<String> = arrayListOf()
        tabList.add(getString(com.ellarix.common.R.string.point_detail_all))
        tabList.add(getString(com.ellarix.common.R.string.point_detail_earn))
        tabList.add(getString(com.ellarix.common.R.string.point_detail_expend))
        // Bound to magicIndicator so that tapping a title can update the strip directly.
        val mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val navigator = CommonNavigator(getContext())
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                // The title blends between the normal and selected colors as the pager scrolls,
                // driven by the events forwarded from the page callback.
                colorTransitionPagerTitleView.normalColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                colorTransitionPagerTitleView.selectedColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                colorTransitionPagerTitleView.text = tabList[index]
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                colorTransitionPagerTitleView.setOnClickListener {
                    // Passing false jumps straight to the page without the smooth-scroll
                    // animation.
                    dataBinding.viewPager2.setCurrentItem(index, false)
                    mFramentContainerHelper.handlePageSelected(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {

                val indicator = SFLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = AutoSizeUtils.dp2px(navigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(navigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(navigator.context, 2f).toFloat()
                // Separate interpolators move the line's two ends at different rates while it
                // travels between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(navigator.context, 4f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }

        }

        // Adjust mode spreads the three titles across the navigator's full width instead of
        // letting them scroll.
        navigator.isAdjustMode = true
        dataBinding.magicIndicator.navigator = navigator

    }

    private fun initViewPage() {
        val list = ArrayList<Fragment>()
        list.add(RecordFragment.newInstance(0))
        list.add(RecordFragment.newInstance(1))
        list.add(RecordFragment.newInstance(2))
        dataBinding.viewPager2.adapter = CommonFragmentPagerAdapter(this, list)
        // A limit of 3 with 3 pages keeps every RecordFragment alive once created, so each tab
        // keeps its loaded rows and cursor when the user switches away.
        dataBinding.viewPager2.offscreenPageLimit = 3
        dataBinding.viewPager2.isUserInputEnabled = true

        dataBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Forwarding all three callbacks is what moves the indicator line and title colors
                // when the user swipes the pager.
                dataBinding.magicIndicator.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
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

    companion object {
        /**
         * Arguments are optional because this fragment reads none.
         */
        fun newInstance(args: Bundle? = null): RecordParentFragment {
            val fragment = RecordParentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
