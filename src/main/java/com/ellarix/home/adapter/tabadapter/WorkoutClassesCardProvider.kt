/*
 * Renders the workout classes card in a multi-type home list. Each bind fills a two-page
 * ViewPager2 with history and favorite fragments built from a WorkoutClassesCardBean, links the
 * pager to a tab indicator, and wires a "view all" link. Pager, indicator and tabIndex are kept in
 * step through one OnPageChangeCallback per ViewPager2, tracked in pageCallbacks so that a rebind
 * replaces the callback rather than stacking it. The fragment list, pager adapter and tabIndex
 * live on the provider, not on the holder, so every bound card shares them and the selected tab
 * survives rebinds. onViewHolderCreated must run before convert, because it creates the binding
 * that convert reads.
 */
package com.ellarix.home.adapter.tabadapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.adapter.CommonCourseItemAdapter
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.common.view.indicator1.HomePagerIndicator
import com.ellarix.common.view.indicator1.HomePagerTitleView
import com.ellarix.home.R
import com.ellarix.home.bean.WorkoutClassesCardBean
import com.ellarix.home.databinding.HomeLayoutWorkoutClassesCardViewBinding
import com.ellarix.home.ui.workoutclasses.WorkoutClassesFavoriteFragment
import com.ellarix.home.ui.workoutclasses.WorkoutClassesHistoryFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class WorkoutClassesCardProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * Shared backing list of the single pager adapter; convert clears and refills it, so its
     * contents reflect the most recent bind.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private var fragmentPagerAdapter: CommonFragmentPagerAdapter =
        CommonFragmentPagerAdapter(fragment, fragments)
    /**
     * Last selected page, 0 for history and 1 for favorites; written by onPageSelected and read on
     * rebind and by the view-all click.
     */
    var tabIndex = 0

    /**
     * Maps each pager to the callback registered on it, so the next bind of the same pager can
     * unregister that callback first; without this, each rebind would add another callback and the
     * tracking events would fire once per bind.
     */
    private val pageCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun getLayoutId() = R.layout.home_layout_workout_classes_card_view

    /**
     * Must differ from the other providers' types in the hosting adapter so that items of this
     * type are routed here.
     */
    override fun getItemViewType() = 14

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The binding is created once per holder here; convert later fetches it from the holder
        // instead of binding again.
        val binding: HomeLayoutWorkoutClassesCardViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding!!.let {
            it.rvFavorite.setHasFixedSize(true)
            it.rvFavorite.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            it.rvFavorite.addItemDecoration(HomeLatestItemDecoration(context))
            val adapter = CommonCourseItemAdapter(com.ellarix.common.R.layout.common_course_layout_item_view)
            it.rvFavorite.adapter = adapter
            // Keeps both pages alive so switching tabs does not rebuild the fragments; swiping is
            // disabled, so pages change only through tab clicks or setCurrentItem.
            it.viewPager2.offscreenPageLimit = 2
            it.viewPager2.isUserInputEnabled = false

        }
    }

    @SuppressLint("CutPasteId")
    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding: HomeLayoutWorkoutClassesCardViewBinding? = helper.getBinding<HomeLayoutWorkoutClassesCardViewBinding>()
        binding?.let {
            val item = item as WorkoutClassesCardBean
            // The fragments are rebuilt on every bind, and the adapter is reassigned below so the
            // pager picks up the new ones.
            fragments.clear()
            fragments.add(WorkoutClassesHistoryFragment.newInstance(item))
            fragments.add(WorkoutClassesFavoriteFragment.newInstance(item))
            // Unregisters the callback left by this pager's previous bind, if there is one.
            pageCallbacks.remove(it.viewPager2)?.let { old -> it.viewPager2.unregisterOnPageChangeCallback(old) }
            it.viewPager2.adapter = fragmentPagerAdapter
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    it.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    it.magicIndicator.onPageSelected(position)

                    tabIndex = position
                    // The view-all link is shown only when the selected page's list is non-empty;
                    // for example, selecting page 1 while favorite is empty hides it.
                    when (tabIndex) {
                        0 -> {
                            HomeBuriedPointUtils.homeWorkoutClassHistoryClick()
                            if (item.history.isNotEmpty()) {
                                it.llViewAll.visibility = View.VISIBLE
                            } else {
                                it.llViewAll.visibility = View.GONE
                            }
                        }
                        1 -> {
                            HomeBuriedPointUtils.homeWorkoutClassFavoriteClick()
                            if (item.favorite.isNotEmpty()) {
                                it.llViewAll.visibility = View.VISIBLE
                            } else {
                                it.llViewAll.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    it.magicIndicator.onPageScrollStateChanged(state)
                }
            }
            it.viewPager2.registerOnPageChangeCallback(pageCallback)
            pageCallbacks[it.viewPager2] = pageCallback

            val nameTabs: ArrayList<String> = arrayListOf(
                StringUtils.getString(com.ellarix.common.R.string.home_course_hist),
                StringUtils.getString(com.ellarix.common.R.string.home_course_fav)
            )
            // The titles come from nameTabs, so the tab count matches the two pages, and clicking
            // the title at an index moves the pager to that same index.
            val commonNavigator = CommonNavigator(context).also { commonNavigatorV2 ->
                commonNavigatorV2.scrollPivotX = 0.35f
                commonNavigatorV2.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return nameTabs.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = HomePagerTitleView(context)
                        titleView.text = nameTabs[index]
                        titleView.normalColor = Color.parseColor("#31426D")
                        titleView.selectedColor = Color.parseColor("#FFFFFF")
                        titleView.setOnClickListener { _ ->
                            it.viewPager2.setCurrentItem(index)
                        }
                        return titleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = HomePagerIndicator(context).apply {
                            roundRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
                            fillColor = Color.parseColor("#ee4343")
                        }
                        return linePagerIndicator
                    }
                }
            }
            it.magicIndicator.navigator = commonNavigator
            // Restores the previously selected tab without animation; page 0 is the pager's
            // default, so it needs no call.
            if (tabIndex != 0) {
                it.viewPager2.setCurrentItem(tabIndex, false)
            }

            // Debounced so that rapid taps open the list only once; tabIndex 0 opens history, and
            // any other value opens favorites and records a tracking event.
            ClickUtils.applySingleDebouncing(it.llViewAll) { v ->
                if (tabIndex == 0) {
                    CourseListJumpUtils.goMyHistoryList()
                } else {
                    CourseListJumpUtils.goCollectionList()
                    MePageBuriedPointUtils.favsClick()
                }
            }
            // Applies pending binding changes now rather than on the next frame.
            it.executePendingBindings()
        }
    }

    /**
     * Returns true only when both lists have the same length and each position matches on id, name
     * and thumb. Order matters, so [A, B] against [B, A] returns false at index 0, while two empty
     * lists return true.
     */
    private fun compareLatestCoursesList(
        adapterList: List<CourseDetails>,
        dataList: List<CourseDetails>
    ): Boolean {
        if (adapterList.size != dataList.size) {
            return false
        }
        // Indexing dataList stays in range because the sizes were already checked equal above.
        adapterList.forEachIndexed { index, courseItem ->
            val compareItem = dataList[index]
            if (courseItem.id != compareItem.id) {
                return false
            }
            if (courseItem.name != compareItem.name) {
                return false
            }
            if (courseItem.thumb != compareItem.thumb) {
                return false
            }
        }
        return true
    }
}
