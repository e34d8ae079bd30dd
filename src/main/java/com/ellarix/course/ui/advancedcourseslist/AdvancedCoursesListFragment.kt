/*
 * Shows the advanced-course catalogue as tabs over a ViewPager2, plus a guide overlay that appears
 * once. initData reads an optional targetId and asks the view model to load the home data. Each
 * PremiumHomeBean the view model emits is passed to refreshNavigationBar. That method rebuilds the
 * titles, fragments and types lists, builds a MagicIndicator tab bar and the pager adapter from
 * them, and then calls deepLinkJump to open the requested tab. Tab clicks and pager callbacks each
 * push position changes to the indicator, so the tab underline follows both taps and swipes.
 */
package com.ellarix.course.ui.advancedcourseslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.adapter.PopPicItemAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.PopGuidePicBean
import com.ellarix.common.bean.PremiumHomeBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.SunnyFitPointsMeRewardsBuriedPointUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTitleFragmentPagerAdapter
import com.ellarix.course.databinding.CourseFragmentAdvancedCoursesListBinding
import com.ellarix.course.view.CourseTransitionPagerTitleView
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.zhpan.indicator.enums.IndicatorStyle

class AdvancedCoursesListFragment : BaseBluetoothFragment<AdvancedCoursesListViewModel, CourseFragmentAdvancedCoursesListBinding>() {

    /**
     * Type code, as a string, of the tab to open on first load. It is compared with the entries in
     * types, and an empty value means no tab is preselected.
     */
    var targetId = ""

    /**
     * For types 1 to 4, the same index in titles, types and fragments describes the same tab, and
     * the tab bar and pager rely on that alignment.
     */
    var titles: ArrayList<String> = arrayListOf()

    var types: ArrayList<String> = arrayListOf()

    var fragments: ArrayList<Fragment> = arrayListOf()

    override fun layoutResource() = R.layout.course_fragment_advanced_courses_list

    override fun viewModelClass() = AdvancedCoursesListViewModel::class.java

    /**
     * The stored flag is saved before the guide is shown. Later calls therefore return early even
     * if the user leaves without closing the guide.
     */
    fun initAdvancedCoursesPop() {
        if (SpUtils.getAdvancedCoursesGuideStatus()) {
            return
        }
        SpUtils.saveAdvancedCoursesGuideStatu()
        dataBinding.llGuide.visibility = View.VISIBLE
        // Swallow clicks so they don't reach the content behind the guide
        dataBinding.viewGuideTouch.setOnClickListener { }
        // The banner gets a 16dp-wide, 4dp-tall slider with 6dp gaps, with no autoplay and no
        // looping. create() runs before refreshData supplies the two guide pictures.
        dataBinding.bannerViewPager.apply {
            setIndicatorMargin(0, 0, 0, AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 0F))
            setIndicatorSliderColor(Color.parseColor("#646464"), Color.parseColor("#EE4343"))
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSliderWidth(AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 16F))
            setIndicatorHeight(AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 4F))
            setIndicatorSliderGap(AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 6F))
            setIndicatorGravity(0)
            setAutoPlay(false)
            setCanLoop(false)
            setAdapter(PopPicItemAdapter(context))
            create()
            refreshData(mutableListOf(
                PopGuidePicBean(com.ellarix.common.R.drawable.ic_sunnyfit_pic),
                PopGuidePicBean(com.ellarix.common.R.drawable.ic_points_pic)
            ))
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }
        // setOnClickListener replaces any earlier listener, so this lambda and the fragment's own
        // handler in initViewListener override each other depending on call order. Both only hide
        // llGuide.
        dataBinding.tvClose.setOnClickListener{
            dataBinding.llGuide.visibility = View.GONE
        }
    }

    override fun initView() {
        // Pushes the close button below the status bar so it stays tappable when the layout draws
        // under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.close)
        SunnyFitPointsMeRewardsBuriedPointUtils.coursesRallcoursesStarContentView()
    }

    override fun initViewListener() {
        dataBinding.close.setOnClickListener(this)
        dataBinding.tvClose.setOnClickListener(this)
    }

    /**
     * The close button finishes the whole host activity, not just this fragment. tvClose only
     * hides the guide layer.
     */
    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.close.id -> {
                requireActivity().finish()
            }
            dataBinding.tvClose.id -> {
                dataBinding.llGuide.visibility = View.GONE
            }
        }
    }

    /**
     * targetId stays "" when there are no arguments or no "targetId" key, which disables the
     * deep-link jump.
     */
    override fun initData() {
        arguments?.let {
            targetId = it.getString("targetId","")
        }
        viewModel.getAdvancedCoursesHome()
    }

    override fun initDataListener() {
        // Every emission rebuilds the whole tab bar. Observing on viewLifecycleOwner stops the
        // updates once the view is destroyed.
        viewModel.advancedCoursesHomeBean.observe(viewLifecycleOwner){
            refreshNavigationBar(it)
        }
    }

    /**
     * Assigned only in refreshNavigationBar. Tab click listeners and deepLinkJump read it, so they
     * work only after the first data emission.
     */
    lateinit var mFramentContainerHelper: FragmentContainerHelper

    @SuppressLint("ResourceAsColor", "ResourceType")
    private fun refreshNavigationBar(advancedCoursesHomeBean: PremiumHomeBean) {

        // Clearing first keeps a second emission from appending duplicate tabs to the previous
        // ones.
        titles.clear()
        fragments.clear()
        types.clear()
        for (type in advancedCoursesHomeBean.types) {
            // Each known type code maps to its own title string. An unknown code adds no title,
            // but it still adds a fragment and a type entry below.
            when (type) {
                1 -> {
                    titles.add(StringUtils.getString(com.ellarix.common.R.string.workout_course_star_course))
                }
                2 -> {
                    titles.add(StringUtils.getString(com.ellarix.common.R.string.workout_course_star_wt))
                }
                3 -> {
                    titles.add(StringUtils.getString(com.ellarix.common.R.string.workout_course_star_audio))
                }
                4 -> {
                    titles.add(StringUtils.getString(com.ellarix.common.R.string.common_program))
                }
            }

            // Each child fragment receives its type code under the "type" key and loads its own
            // list from it.
            fragments.add(
                AdvancedCoursesListChildrenFragment.newInstance(
                    Bundle().apply {
                        putInt("type", type)
                    }
                )
            )
            // Stored as a string so it can be compared directly with targetId. For example, type 3
            // is stored as "3", and a targetId of "3" selects that tab.
            types.add(type.toString())
        }

        // Binds the helper to the indicator so that programmatic selection (tab clicks, deep link)
        // moves the underline.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = CourseTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
                colorTransitionPagerTitleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.theme_red_color)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.setPadding(AutoSizeUtils.dp2px(context, 16F), 0, AutoSizeUtils.dp2px(context, 16F), 0)
                // A tap updates the indicator through the helper and jumps the pager without
                // animation. The pager callback below then reports the same position again.
                colorTransitionPagerTitleView.setOnClickListener {
                    mFramentContainerHelper.handlePageSelected(index)
                    dataBinding.viewPager2.setCurrentItem(index, false)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = SFLinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 16dp line instead of matching the title width. A 2dp
                // radius on a 4dp-high line fully rounds its ends, and yOffset lifts it 4dp from
                // the bottom.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(context, 16F).toFloat())
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context, 4F).toFloat())
                linePagerIndicator.roundRadius = AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 2F).toFloat()
                linePagerIndicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.main_redColor))
                linePagerIndicator.yOffset = AutoSizeUtils.dp2px(this@AdvancedCoursesListFragment.context, 4F).toFloat()
                return linePagerIndicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
        // Uses the same fragments list just rebuilt, so page index i shows the tab at title index
        // i.
        dataBinding.viewPager2.adapter = CourseTitleFragmentPagerAdapter(this, fragments)
        // Forwards swipe progress and state to the indicator, which has no ViewPager2 binding of
        // its own.
        dataBinding.viewPager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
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

        // Runs after the adapter is set so that setCurrentItem has pages to move to.
        deepLinkJump()
    }

    // Switches to the tab whose type matches targetId
    private fun deepLinkJump() {
        // Every entry is checked without stopping early. If two tabs share the matching type, the
        // later one ends up selected, and the jump scrolls smoothly.
        if (targetId.isNotEmpty()){
            types.forEachIndexed { index, s ->
                if (targetId == s) {
                    mFramentContainerHelper.handlePageSelected(index)
                    dataBinding.viewPager2.setCurrentItem(index, true)
                }
            }
        }
    }

    companion object {
        /**
         * The caller's bundle becomes the arguments unchanged, and initData reads its optional
         * "targetId" key.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) = AdvancedCoursesListFragment().also { it.arguments = bundle }
    }
}
