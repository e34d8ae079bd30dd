/*
 * Shows a workout overview screen: a two-page banner for the favorite course and favorite
 * equipment, a row of tiles for nonzero lifetime totals, and a list of overview categories.
 * initView attaches the three adapters and configures the banner indicator, and initData asks the
 * view model to load the overview. initDataListener observes two LiveData streams and replaces
 * each adapter's contents whenever new values arrive. Back finishes the host activity, the history
 * label opens training history, and tapping a category opens its details screen.
 */
package com.ellarix.me.ui.workoutoverview

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutOverviewV3Binding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.exercise.FavoriteDetails
import com.ellarix.common.network.bean.exercise.OverviewDetails
import com.ellarix.common.network.bean.exercise.WorkoutOverviewCenterBean
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.me.adapter.OverviewBannerAdapter
import com.ellarix.me.adapter.OverviewCenterAdapter
import com.ellarix.me.ui.workoutoverviewdetails.WorkoutOverviewDetailsActivity
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle

class WorkoutOverviewV3Fragment :
        BaseFragment<WorkoutOverviewViewModel, FragmentWorkoutOverviewV3Binding>() {

    companion object {
        fun newInstance() = WorkoutOverviewV3Fragment()
    }

    private val bannerAdapter by lazy {
        OverviewBannerAdapter()
    }
    private val centerAdapter by lazy {
        OverviewCenterAdapter()
    }
    /**
     * Tapping a row opens the details screen with the category's type and name; rows whose
     * cateType is null do nothing. The name is read by casting the item at the tapped position to
     * OverviewDetails, not from the inner it.
     */
    private val workoutOverviewAdapter: WorkoutOverviewV2Adapter by lazy {
        WorkoutOverviewV2Adapter().apply {
            setOnItemClickListener { _, _, position ->
                workoutOverviewAdapter.data[position]?.let {
                    it.cateType?.let {
                        WorkoutOverviewDetailsActivity.startActivity(
                            requireContext(),
                            it.type,
                            (workoutOverviewAdapter.data.get(position) as OverviewDetails).cateType.name
                        )
                    }
                }
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_workout_overview_v3
    }

    override fun viewModelClass(): Class<WorkoutOverviewViewModel> {
        return WorkoutOverviewViewModel::class.java
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height so the content starts below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parent)
        initBanner()
        dataBinding.rvCenter.adapter = centerAdapter
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WorkoutOverviewV3Fragment.context)
            adapter = workoutOverviewAdapter
        }
    }

    override fun initViewListener() {
        // Single debouncing drops rapid repeat taps; both views are handled in onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvWorkoutHistory, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            dataBinding.tvWorkoutHistory.id -> {
                RrouterMeModuleJump.jumpTrainingHistoryActivity()
            }
        }
    }

    override fun initData() {
        viewModel.workoutOverviewV2()
    }

    override fun initDataListener() {
        viewModel.overviewDetailsList.observe(viewLifecycleOwner) {
            // The observed list is copied into a new mutable list before the adapter takes it.
            workoutOverviewAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.overviewBeanLiveData.observe(viewLifecycleOwner) {
            // The banner always gets exactly two pages: the course first, then the equipment. A
            // missing favorite becomes an empty FavoriteDetails, so the page count still matches
            // setPageSize(2) in initBanner.
            val banners = arrayListOf<FavoriteDetails>()
            if (it.favoriteCourse == null) {
                banners.add(FavoriteDetails())
            } else {
                banners.add(it.favoriteCourse!!)
            }

            if (it.favoriteEquip == null) {
                banners.add(FavoriteDetails())
            } else {
                banners.add(it.favoriteEquip!!)
            }

            bannerAdapter.setNewInstance(banners)
            // A tile is added only for a total that is not zero, and the first argument codes the
            // kind: 1 distance, 2 steps, 3 reps, 4 strokes. For example, dis 0.0, steps 1200 and
            // the rest 0 yield a single tile (2, "1200").
            val centers = arrayListOf<WorkoutOverviewCenterBean>()
            // Distance is compared exactly against 0.0, and only nonzero values are converted
            // through distanceConversion.
            if (it.all.dis != 0.0) {
                centers.add(
                    WorkoutOverviewCenterBean(
                        1,
                        NumberFormattingUtils.distanceConversion(it.all.dis)
                    )
                )
            }
            if (it.all.steps != 0) {
                centers.add(
                    WorkoutOverviewCenterBean(
                        2,
                        it.all.steps.toString()
                    )
                )
            }
            if (it.all.repCount != 0) {
                centers.add(
                    WorkoutOverviewCenterBean(
                        3,
                        it.all.repCount.toString()
                    )
                )
            }
            if (it.all.totalStrokes != 0) {
                centers.add(
                    WorkoutOverviewCenterBean(
                        4,
                        it.all.totalStrokes.toString()
                    )
                )
            }

            centerAdapter.setNewInstance(centers)
        }
    }

    /**
     * Forwards each ViewPager2 page event to the indicator so its slider follows selection and
     * partial swipes.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            dataBinding.indicator.onPageSelected(position)
        }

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

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            dataBinding.indicator.onPageScrollStateChanged(state)
        }
    }

    private fun initBanner() {
        val indicator = dataBinding.indicator
        dataBinding.bannerOne.adapter = bannerAdapter
        // The first color is transparent and the second is white.
        indicator.setSliderColor(
            ColorUtils.getColor(android.R.color.transparent),
            ColorUtils.getColor(android.R.color.white)
        )
        // The slider size and gap are given in dp and converted to pixels, as the indicator
        // expects floats in pixels.
        indicator.setSliderWidth(SizeUtils.dp2px(13f).toFloat())
        indicator.setSliderHeight(SizeUtils.dp2px(4f).toFloat())
        indicator.setSlideMode(IndicatorSlideMode.SMOOTH)
        indicator.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        indicator.setSliderGap(SizeUtils.dp2px(1f).toFloat())
        // Fixed at two pages to match the two banner entries built in initDataListener.
        indicator.setPageSize(2)
        indicator.notifyDataChanged()
        // The callback is attached 500 ms after setup. Unregistering it first keeps at most one
        // registration, so repeated calls never forward each page event twice.
        dataBinding.bannerOne.postDelayed(Runnable {
            dataBinding.bannerOne.unregisterOnPageChangeCallback(pageChangeCallback)
            dataBinding.bannerOne.registerOnPageChangeCallback(pageChangeCallback)
        }, 500)
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }
}
