/*
 * Builds a tabbed word tour screen. The tabs are a list of ConditionFilter, taken from the
 * arguments or, when that list is empty, requested through viewModel.getFilter and delivered by
 * mConditionFilterLiveData. initIndicator and initViewPager then build a title navigator and a
 * ViewPager2 of WordTourListFragment pages, and the pager callbacks drive the navigator. Each page
 * change after the first posts a screening callback and an EventBus event. A four-image guide
 * overlay is shown on the first WordTourLoadSuccessEvent, and only while the stored guide status
 * is false.
 */
package com.ellarix.course.ui.wordtour

import android.content.Context
import android.graphics.Color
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
import com.ellarix.common.adapter.PopPicItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.PopGuidePicBean
import com.ellarix.common.bean.RealSceneScreeningCallbackBean
import com.ellarix.common.eventbus.WordTourLoadSuccessEvent
import com.ellarix.common.eventbus.WorldTourPageChangedEventBean
import com.ellarix.common.network.bean.worldtour.ConditionFilter
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.SportColorTransitionPagerTitleView
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentWordTourBinding
import me.jessyan.autosize.utils.AutoSizeUtils.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zhpan.indicator.enums.IndicatorStyle

class WordTourFragment : BaseFragment<WordTourViewModel, FragmentWordTourBinding>() {

    /**
     * Loaded from SpUtils in initData and set true on the first load-success event, so later
     * events never show the guide again.
     */
    var isShowWorldTourPop: Boolean = false
    /**
     * One tab per entry, supplying the navigator count, the titles and the pages; it is replaced
     * whole, never merged.
     */
    var tabNames: ArrayList<ConditionFilter> = ArrayList()
    /**
     * Category type to preselect, compared with ConditionFilter.type; it is 1 when the argument is
     * absent.
     */
    var worldTourTypePush: Int = 1
    /**
     * Rebuilt by initViewPager, which clears it first so that a rebuild does not duplicate pages.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    // the initial page selection does not trigger a reload
    private var isFirst = true

    companion object {
        /**
         * The bundle becomes the arguments: initView reads RealSceneCategory and
         * RealSceneFilterList from it, and initViewPager reads RealSceneFilter.
         */
        fun newInstance(bundle: Bundle): WordTourFragment {
            return WordTourFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_word_tour
    }

    override fun viewModelClass(): Class<WordTourViewModel> {
        return WordTourViewModel::class.java
    }

    override fun initView() {
        // Pushes the root down by the status bar height so the content starts below it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.father)
        viewModel.showNoContent = true
        arguments?.let {
            worldTourTypePush = it.getInt("RealSceneCategory", 1)
            val conditionFilters: ArrayList<ConditionFilter>? =
                it.getParcelableArrayList("RealSceneFilterList")
            if (conditionFilters != null) {
                tabNames = conditionFilters
            }
        }
        // With no tabs yet, the filter request's result arrives through the observer in
        // initDataListener, which builds the tabs there; otherwise they are built right away.
        if (tabNames.isEmpty()) {
            viewModel.getFilter()
        } else {
            initIndicator()
            initViewPager()
        }
        // The guide is always set up here; only the load-success handler makes it visible.
        initWorldTourPop()
    }

    fun initWorldTourPop() {
        dataBinding.bannerViewPager.setIndicatorMargin(0, 0, 0, dp2px(context, 0f))
        dataBinding.bannerViewPager.setIndicatorSliderColor(
            Color.parseColor("#D8D8D8"),
            Color.parseColor("#EE4343")
        )
        dataBinding.bannerViewPager.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        dataBinding.bannerViewPager.setIndicatorSliderWidth(dp2px(context, 16f))
        dataBinding.bannerViewPager.setIndicatorHeight(dp2px(context, 4f))
        dataBinding.bannerViewPager.setIndicatorSliderGap(dp2px(context, 6f))
        dataBinding.bannerViewPager.setIndicatorGravity(0)
        dataBinding.bannerViewPager.setAutoPlay(false)
        dataBinding.bannerViewPager.setCanLoop(false)
        dataBinding.bannerViewPager.setAdapter(PopPicItemAdapter(dataBinding.bannerViewPager.context))
        // Called after every setter above and before refreshData, so the banner is created with
        // this configuration.
        dataBinding.bannerViewPager.create()
        val list = ArrayList<PopGuidePicBean>()
        list.add(PopGuidePicBean(com.ellarix.common.R.drawable.wokrout_tour_guide_1))
        list.add(PopGuidePicBean(com.ellarix.common.R.drawable.wokrout_tour_guide_2))
        list.add(PopGuidePicBean(com.ellarix.common.R.drawable.wokrout_tour_guide_3))
        list.add(PopGuidePicBean(com.ellarix.common.R.drawable.wokrout_tour_guide_4))
        dataBinding.bannerViewPager.refreshData(list)
        dataBinding.bannerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 gets the first hint, and pages 1 to 3 share the second.
                if (position == 0) {
                    dataBinding.tvHint.text = getString(com.ellarix.common.R.string.workout_wt_all_guide_intro1)
                } else {
                    dataBinding.tvHint.text = getString(com.ellarix.common.R.string.workout_wt_all_guide_intro2)
                }
            }
        })
        // Closing only hides the overlay; the shown status was already saved when it appeared.
        dataBinding.tvClose.setOnClickListener { dataBinding.llGuide.visibility = View.GONE }
        // An empty click listener still consumes taps, so touches on the overlay don't reach the
        // views beneath it.
        dataBinding.viewGuideTouch.setOnClickListener { }
    }

    fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = (object : CommonNavigatorAdapter() {

            // Reads tabNames at query time; each rebuild creates a new navigator, so the count
            // matches the list it was built for.
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPagerTitleView = SportColorTransitionPagerTitleView(requireContext())
                commonPagerTitleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                commonPagerTitleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343)
                commonPagerTitleView.text = tabNames[index].name
                commonPagerTitleView.typeface = Typeface.DEFAULT
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                commonPagerTitleView.setPadding(
                    dp2px(context, 20f),
                    0,
                    dp2px(context, 20f),
                    0
                )
                // Tapping a title moves the pager, and the pager's onPageSelected then moves the
                // indicator.
                commonPagerTitleView.setOnClickListener { dataBinding.viewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = SFLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = dp2px(commonNavigator.context, 4f).toFloat()
                indicator.lineWidth = dp2px(commonNavigator.context, 16f).toFloat()
                indicator.roundRadius = dp2px(commonNavigator.context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = dp2px(commonNavigator.context, 2f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }
        })
        dataBinding.indicator.setNavigator(commonNavigator)
    }

    private fun initViewPager() {
        fragments.clear()
        // Stays 0 when no tab matches worldTourTypePush; when several match, the last match wins
        // because the loop keeps overwriting it.
        var index = 0
        for (i in 0 until tabNames.size) {
            if (tabNames[i].type == worldTourTypePush) {
                index = i
            }
            // Each page gets its own category type, value and filter content.
            fragments.add(WordTourListFragment.newInstance(Bundle().apply {
                putInt("RealSceneCategory", tabNames[i].type)
                putString("RealSceneCategoryValue", tabNames[i].value)
                putParcelable(
                    "RealSceneFilterListContent",
                    tabNames[i].conditionFilter
                )
                // Only a tab whose type matches the pushed category receives the pushed filter.
                if (tabNames[i].type == worldTourTypePush) {
                    // requireArguments throws when the fragment has no arguments; a missing
                    // RealSceneFilter is stored as null.
                    putParcelable("RealSceneFilter", requireArguments().getParcelable("RealSceneFilter"))
                }
            }))
        }
        dataBinding.viewPager.adapter = CommonFragmentPagerAdapter(this, fragments)
        // Keeps up to three pages on each side alive, so nearby lists are not recreated during
        // swipes.
        dataBinding.viewPager.offscreenPageLimit = 3
        // Pager events are forwarded to the navigator so the title colours and line follow the
        // swipe position.
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.indicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.indicator.onPageSelected(position)
                if (!isFirst) {
                    // For example, selecting tab 2 posts that tab's value and type with
                    // isShowDialog true; postValue delivers it later on the main thread, and the
                    // EventBus post notifies other subscribers.
                    viewModel.realSceneScreeningCallbackBean.postValue(
                        RealSceneScreeningCallbackBean(
                            tabNames[position].value, isShowDialog = true,
                            pageType = tabNames[position].type
                        )
                    )
                    EventBus.getDefault().post(WorldTourPageChangedEventBean())
                }
                index = position
                isFirst = false
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.indicator.onPageScrollStateChanged(state)
            }
        })
        // Selects the tab matched to the pushed category, or the first tab.
        dataBinding.viewPager.currentItem = index
    }

    override fun initViewListener() {
        // The fragment itself is the listener, and clicks are routed to onViewClickEvent by view
        // id.
        dataBinding.back.setOnClickListener(this)
        dataBinding.filter.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Back closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
            dataBinding.filter.id -> {
                CourseListJumpUtils.goWorldTourSearch()
            }
        }
    }

    override fun initData() {
        // Stored guide status; false means the guide has not been shown yet.
        isShowWorldTourPop = SpUtils.getWorldTourGuideStatus()
    }

    override fun initDataListener() {
        // Tied to the view lifecycle; each emission replaces tabNames and rebuilds both the
        // navigator and the pager.
        viewModel.mConditionFilterLiveData.observe(viewLifecycleOwner) {
            tabNames = it
            initIndicator()
            initViewPager()
        }
    }

    //触发时机,没刷出列表,避免显示两次  刷出列表触发一次
     @Subscribe(threadMode = ThreadMode.MAIN)
     fun wordTourLoadSuccessEvent(event: WordTourLoadSuccessEvent) {
         // The status is saved at the moment the guide appears, so the guide shows once across
         // launches, not per screen.
         if (!isShowWorldTourPop) {
             dataBinding.llGuide.visibility = View.VISIBLE
             SpUtils.saveWorldTourGuideStatus()
         }
         isShowWorldTourPop = true
     }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }
}
