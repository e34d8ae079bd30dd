/*
 * Shows a row of tabs over a ViewPager2 of course pages: one "all" page plus one page per channel,
 * where the "all" page covers every channel id. The channels come from the "list" argument. If
 * that list is empty, as on a deep-link launch, they come instead from the view model's filter
 * data once it arrives. formatTitleData builds the titles, the page fragments, the tab navigator
 * and the pager adapter from that channel list. The filter popup's result is stored in
 * saveCourseScreeningBean, posted through the view model, and used to pick the tab to show.
 */
package com.ellarix.course.ui.courselist

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.utils.BuriedPointUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTitleFragmentPagerAdapter
import com.ellarix.course.bean.CourseTitleBean
import com.ellarix.course.databinding.CourseFragmentCourseTargetListBinding
import com.ellarix.course.ui.courselist.titlefragment.CourseTitleFragment
import com.ellarix.course.ui.courselist.titlefragment.SecondaryCourseTitleFragment
import com.ellarix.course.utils.PopupCourseUtils
import com.ellarix.course.view.CourseTransitionPagerTitleView
import java.util.ArrayList
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SecondaryCourseTargetListFragment :
    BaseFragment<CourseListViewModel, CourseFragmentCourseTargetListBinding>() {

    /**
     * titles and fragments are kept in the same order, so one index means the same tab in both;
     * index 0 is the "all" entry.
     */
    var titles = ArrayList<CourseTitleBean>()
    var fragments = ArrayList<Fragment>()

    var titleName: String = ""
    /**
     * Index in list of the channel whose id matches deepLinkTagId, or -1 if none matched; the
     * pager page is one higher because of the "all" tab.
     */
    var position: Int = -1
    /**
     * Empty on a deep-link launch, so it is filled later from filterBean in initDataListener.
     */
    var list: ArrayList<CourseChannelBean> = ArrayList()
    var isShowTag = true

    var isFromDeepLink = false
    var secondaryCoursesId = 0
    var deepLinkTagId = ""

    override fun layoutResource(): Int {
        return R.layout.course_fragment_course_target_list
    }

    override fun viewModelClass(): Class<CourseListViewModel> {
        return CourseListViewModel::class.java
    }

    override fun initView() {
        // Swiping is disabled, so pages change only through tab clicks, the filter callback or the
        // deep-link jump.
        dataBinding.viewPager2.isUserInputEnabled = false
        dataBinding.ivSelect.visibility = View.GONE
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.ivSelect.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                BuriedPointUtils.courseScreeningBack(FilterTypeEnum.getType(titleName))
                activity?.finish()
            }
            dataBinding.ivSelect.id -> {
                // The popup is given titles[currentItem], so it needs at least one title.
                if (titles.isNullOrEmpty()) {
                    return
                }
                PopupCourseUtils.showCourseScreeningController(
                    requireActivity(),
                    viewLifecycleOwner,
                    dataBinding.father,
                    FilterTypeEnum.getType(titleName),
                    dataBinding.viewPager2.currentItem,
                    titles[dataBinding.viewPager2.currentItem],
                    saveCourseScreeningBean

                ) { bean ->
                    LogUtils.i("在哪里      回调参数: $bean  ")

                    // Only these three fields are copied back, and the same saved bean is passed
                    // to the next popup call.
                    saveCourseScreeningBean.classType = bean.classType
                    saveCourseScreeningBean.timeRange = bean.timeRange
                    saveCourseScreeningBean.tagIds = bean.tagIds

                    BuriedPointUtils.courseScreening(FilterTypeEnum.getType(titleName))

                    //  判断有没有选中的标签

                    var tempIndex = 0
                    // Each selected tag id is checked against every title, and a later match
                    // overwrites tempIndex, so the last matching id wins. For example, with tagIds
                    // [5, 9] and titles [all(-1), 5, 9], tempIndex ends at 2 and optType is 9. If
                    // nothing matches, tempIndex stays 0, the "all" tab.
                    for (tempId in bean.tagIds) {
                        for ((index, item) in titles.withIndex()) {
                            if (item.optType == tempId) {
                                bean.optType = item.optType
                                KLogUtils.e("Back", "index:" + index + ",optType:" + item.optType)

                                tempIndex = index
                            }
                        }
                    }


                    // Because fragments follows the same order as titles, tempIndex selects the
                    // page for the chosen tab, which receives the tag group before the bean is
                    // posted.
                    val currentFragment = fragments[tempIndex]

                    (currentFragment as CourseTitleFragment).tagGroupId = bean.tagGroupId

                    // On the "all" tab, optType is forced to -1 whatever the popup returned.
                    if (tempIndex == 0) {
                        bean.optType = -1
                    }

                    KLogUtils.e("Back", "postValue${bean.optType}")

                    // postValue hands the bean to the main thread later, so observers see it after
                    // the page switch below.
                    viewModel.courseScreeningCallbackBean.postValue(bean)

                    dataBinding.viewPager2.setCurrentItem(tempIndex, false)

                }
            }
        }
    }

    override fun initData() {
        arguments?.run {
            // These keys must match the bundle given to newInstance.
            titleName = this.getString("title", "")
            secondaryCoursesId = this.getInt("secondaryCoursesId", 0)
            isShowTag = this.getBoolean("isShowTag", true)
            dataBinding.layoutTitle.tvTitle.text = titleName
            isFromDeepLink = this.getBoolean("isFromDeepLink", false)
            deepLinkTagId = this.getString("targetId", "")

            // For a deep link no channel list is read, and the tabs are built once the filter data
            // arrives.
            val result = if (isFromDeepLink) {
                ArrayList()
            } else {
                this.getSerializable("list") as ArrayList<CourseChannelBean>
            }

            list = result
            // With an empty list nothing is built here, and initDataListener builds the tabs
            // instead.
            if (list.isNullOrEmpty().not()) {
                formatTitleData()
            }

            if (!isShowTag) {
                dataBinding.magicIndicator.visibility = View.GONE
            }
        }

        // The filter items are always requested, but the observer only uses them when list is
        // still empty.
        viewModel.getCourseFilterItem()

    }

    private fun formatTitleData() {
        titles.clear()
        // The first tab is "all" with -1, matching the first fragment added below.
        titles.add(CourseTitleBean(getString(com.ellarix.common.R.string.common_all), -1))

        // Collects every channel id, so that the "all" page gets all of them as its tag list.
        val tagIds: ArrayList<Int> = arrayListOf()
        list.forEach {
            tagIds.add(it.id)
        }
        SecondaryCourseTitleFragment().apply {
            fragments.add(
                this.also {
                    // The "all" page gets -1 and the full id list in both tag-id slots.
                    it.setFragmentDate(-1, -1, tagIds, tagIds, secondaryCoursesId)
                }
            )
        }

        //  直接根据 list 生产相关的viewpager
        list.forEach { item ->
            fragments.add(
                SecondaryCourseTitleFragment().apply {
                    // Each channel page gets its own id as its only tag and the full id list as
                    // the set of all tags.
                    setFragmentDate(
                        -1,
                        item.id,
                        arrayListOf(item.id),
                        cAllTagsId = tagIds,
                        cSecondaryCourseId = secondaryCoursesId
                    )
                }
            )

            // The title is added in the same loop as its fragment, which keeps the two lists
            // index-aligned.
            titles.add(CourseTitleBean(item.name, item.id))
        }

        // The navigator reads titles by index, so it must be set up after titles is complete.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.color_788495)
                simplePagerTitleView.selectedColor =
                    ColorUtils.getColor(com.ellarix.common.R.color.theme_red_color)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                simplePagerTitleView.text = titles[index].name
                simplePagerTitleView.setPadding(
                    AutoSizeUtils.dp2px(context, 16f),
                    0,
                    AutoSizeUtils.dp2px(context, 16f),
                    0
                )
                //  点击跳转到指定页面
                simplePagerTitleView.setOnClickListener { v ->
                    dataBinding.viewPager2.setCurrentItem(index, false)
                    dataBinding.viewPager2.currentItem = index
                }
                return simplePagerTitleView

            }

            // The indicator line is 16dp wide and 4dp tall, with 2dp rounded corners, and sits 4dp
            // from its offset base.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context).apply {
                    mode = 2
                    lineWidth = AutoSizeUtils.dp2px(context, 16f).toFloat()
                    lineHeight = AutoSizeUtils.dp2px(context, 4f).toFloat()
                    roundRadius = AutoSizeUtils.dp2px(this@SecondaryCourseTargetListFragment.context, 2f).toFloat()
                    setColors(ColorUtils.getColor(com.ellarix.common.R.color.main_redColor))
                    yOffset = AutoSizeUtils.dp2px(this@SecondaryCourseTargetListFragment.context, 4f).toFloat()
                }
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator

        dataBinding.viewPager2.adapter =
            CourseTitleFragmentPagerAdapter(this@SecondaryCourseTargetListFragment, fragments)
        // Pager events are forwarded to the indicator so that the highlighted tab follows the
        // current page.
        dataBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator
                    .onPageScrolled(position, positionOffset, positionOffsetPixels)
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

    override fun initDataListener() {
        viewModel.filterBean.observe(viewLifecycleOwner) {
            //  列表数据为空时，用筛选数据生成标题
            if (list.isNullOrEmpty()) {
                // The channels are taken from the filter data's secondaryWorkoutType list.
                list.addAll(it.secondaryWorkoutType)

                for ((index, bean) in list.withIndex()) {
                    // The ids are compared as strings because targetId was read as a string
                    // argument.
                    if (bean.id.toString() == deepLinkTagId) {
                        position = index
                        break
                    }
                }

                // This builds the tabs and pages now that list has channels.
                formatTitleData()

                if (position != -1) {
                    // The +1 skips the "all" tab; if the target id matches list index 3, page 4 is
                    // shown.
                    dataBinding.viewPager2.setCurrentItem(position + 1, false)
                    dataBinding.viewPager2.currentItem = position + 1
                }
            }
        }
    }


    /**
     * Holds the last filter choices for the lifetime of this fragment and is passed back into each
     * popup.
     */
    var saveCourseScreeningBean = CourseScreeningSaveBean()


    companion object {
        // The bundle must carry the keys read in initData: title, secondaryCoursesId, isShowTag,
        // isFromDeepLink, targetId and, when not a deep link, a serialized list of channels.
        fun newInstance(
            bundle: Bundle
        ) =
            SecondaryCourseTargetListFragment().apply {
                arguments = bundle
            }
    }

}
