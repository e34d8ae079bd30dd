/*
 * Renders a card with a two-page ViewPager2 of CourseHomeRecommendedFragment pages, latest and
 * featured, and a MagicIndicator tab strip. Each bind builds a new fragment adapter and navigator,
 * swaps out this pager's earlier page callback through pageCallbacks, and forwards page events to
 * the indicator. The selected page is kept in pagerIndex across binds, so a rebind restores it and
 * the "view all" tap chooses its destination from it. Swiping is disabled, so pages change only
 * through tab clicks or setCurrentItem.
 */
package com.ellarix.course.adapter.home

import android.content.Context
import android.graphics.Color

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.enum_.ClassTypeEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.course.R
import com.ellarix.course.bean.RecCoursesBean
import com.ellarix.course.databinding.AdapterRecommendedCourseBinding
import com.ellarix.course.ui.home.CourseHomeRecommendedFragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import com.ellarix.common.view.indicator1.HomePagerIndicator
import com.ellarix.common.view.indicator1.HomePagerTitleView

import me.jessyan.autosize.utils.AutoSizeUtils

class LatestCardProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * Shared by every holder of this provider. It starts at 0 and changes only in onPageSelected.
     */
    private var pagerIndex = 0

    /**
     * Keyed by pager so each bind can unregister the callback it registered before. Otherwise
     * rebinding would stack callbacks, each firing analytics and indicator updates.
     */
    private val pageCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun getItemViewType(): Int {
        return 20;
    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_recommended_course
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<AdapterRecommendedCourseBinding>(viewHolder.itemView) ?: return
        // With two pages, a limit of 2 keeps both fragments alive while the other one is shown.
        binding.viewPager.offscreenPageLimit = 2;
        // Turns off swiping; the tab clicks below are how the user switches pages.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        (helper.binding as AdapterRecommendedCourseBinding?)?.let { binding ->
            item as RecCoursesBean

            // The list order sets the page index: 0 is the latest list and 1 the featured list.
            // pagerIndex, the analytics switch and the tab titles all follow this order.
            val fragments: ArrayList<Fragment> = ArrayList()
            fragments.add(
                CourseHomeRecommendedFragment.newInstance(
                    0,
                    item.course,
                    item.workoutTypes
                )
            )
            fragments.add(
                CourseHomeRecommendedFragment.newInstance(
                    1,
                    item.featuredCourse,
                    item.workoutTypes
                )
            )
            // A new adapter hosted by the provider's fragment is built on every bind.
            val adapter = CommonFragmentPagerAdapter(fragment, fragments)
            // The old callback is removed before the new adapter is set, so it never reacts to the
            // replaced pages.
            pageCallbacks.remove(binding.viewPager)?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
            binding.viewPager.adapter = adapter
            val pageCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.magicIndicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                // Each selection updates pagerIndex and logs the analytics event for page 0 or
                // page 1.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.magicIndicator.onPageSelected(position)
                    pagerIndex = position
                    when (pagerIndex) {
                        0 -> {
                            WorkoutBuriedPointUtils.courseLatestClick()
                        }
                        1 -> {
                            WorkoutBuriedPointUtils.courseFeaturedClick()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.magicIndicator.onPageScrollStateChanged(state)
                }
            }
            binding.viewPager.registerOnPageChangeCallback(pageCallback)
            pageCallbacks[binding.viewPager] = pageCallback
            // The titles must match the fragment order; getCount returns their number, two.
            val nameTabs = arrayListOf(
                context.getString(com.ellarix.common.R.string.workout_course_recom_latest),
                context.getString(com.ellarix.common.R.string.workout_course_recom_featured)
            )
            val commonNavigator = CommonNavigator(context)
            commonNavigator.run {
                scrollPivotX = 0.35f
                this.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return nameTabs.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val colorTransitionPagerTitleView = HomePagerTitleView(context)
                        colorTransitionPagerTitleView.text = nameTabs[index]
                        colorTransitionPagerTitleView.normalColor = Color.parseColor("#31426D")
                        colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                        // A tab click moves the pager to that tab's index.
                        colorTransitionPagerTitleView.setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                        return colorTransitionPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = HomePagerIndicator(context)
                        indicator.roundRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
                        indicator.fillColor = Color.parseColor("#ee4343")
                        return indicator
                    }
                }
            }
            binding.magicIndicator.navigator = commonNavigator
            // Restores the last selected page without animation; a new adapter already starts on
            // page 0.
            if (pagerIndex != 0) {
                binding.viewPager.setCurrentItem(pagerIndex, false)
            }
            // Page 0 opens the target list for LATEST with the All filter and -1. Any other page
            // opens the recommend list. Each route logs its own analytics event.
            ClickUtils.applySingleDebouncing(binding.llViewAll) {
                if (pagerIndex == 0) {
                    CourseListJumpUtils.goCourseTargetList(
                        ClassTypeEnum.LATEST.typeValue,
                        FilterTypeEnum.All.title, -1
                    )
                    WorkoutBuriedPointUtils.courseLatestViewallClick()
                } else {
                    RrouterCourseModuleJump.jumpRecommendListActivity()
                    WorkoutBuriedPointUtils.courseFeaturedViewallClick()
                }
            }

            // Applies pending binding changes now instead of waiting for the next frame.
            binding.executePendingBindings()
        }

    }
}
