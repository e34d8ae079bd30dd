/*
 * Shows the kits card on the course home list: a View All link and a non-looping banner in which
 * each page lists up to three kits. convert casts the item to CourseKitsCardBean and splits its
 * datas into CourseKitsPageBean pages. It then hands the pages to the banner, where
 * CourseKitsPageItemAdapter renders each one. The binding is created in onViewHolderCreated and
 * fetched again in convert.
 */
package com.ellarix.course.adapter.home

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.enum_.PlanLogEventEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.R
import com.ellarix.course.bean.CourseKitsCardBean
import com.ellarix.course.bean.CourseKitsPageBean
import com.ellarix.course.databinding.CourseLayoutCourseKitsCardViewBinding
import com.ellarix.course.ui.plan.coursekits.CourseKitsActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * 课程首页Kits
 */
class CourseKitsCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {
    override fun getItemViewType(): Int {
        return CourseHomeItemType.COURSE_KITS_TYPE_INT
    }

    override fun getLayoutId(): Int {
        return R.layout.course_layout_course_kits_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Binding the item view here is what lets convert fetch the binding later through
        // helper.getBinding().
        val binding: CourseLayoutCourseKitsCardViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding: CourseLayoutCourseKitsCardViewBinding? = helper.getBinding()
        if (binding != null) {
            val courseKitsCardBean: CourseKitsCardBean = item as CourseKitsCardBean
            // The listener is set again on every bind and is debounced, so a double tap opens one
            // activity.
            ClickUtils.applySingleDebouncing(binding.llViewAll) {
                FirebaseAnalytics.getInstance(context)
                    .logEvent(PlanLogEventEnum.RECOMMEND_KITS_VIEW_ALL.value, Bundle())
                CourseKitsActivity.startActivity(context, true)
            }
            // If datas is null or empty, the banner is left untouched, so no pages are built and
            // the loop below never sees an empty list.
            if (!courseKitsCardBean.datas.isNullOrEmpty()) {
                //设置圆点指示器
                binding.bannerTips.setIndicatorMargin(
                    0,
                    0,
                    0,
                    AutoSizeUtils.dp2px(context, 12F)
                )
                binding.bannerTips.setIndicatorSliderColor(Color.parseColor("#D8D8D8"), Color.parseColor("#EE4343"))
                binding.bannerTips.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                binding.bannerTips.setIndicatorSliderWidth(AutoSizeUtils.dp2px(context, 14F))
                binding.bannerTips.setIndicatorHeight(AutoSizeUtils.dp2px(context, 4F))
                binding.bannerTips.setIndicatorSliderGap(AutoSizeUtils.dp2px(context, 6F))
                binding.bannerTips.setIndicatorGravity(0)
                // Pages change only by swiping: there is no auto-play and no wrap from the last
                // page back to the first.
                binding.bannerTips.setAutoPlay(false)
                binding.bannerTips.setCanLoop(false)
                // On every bind this block configures the indicator, installs a fresh page adapter
                // and calls create before refreshData supplies the pages.
                binding.bannerTips.setAdapter(
                    CourseKitsPageItemAdapter(
                        fragment,
                        binding.bannerTips.context
                    )
                )
                binding.bannerTips.create()

                // 每页3条
                val dataList: ArrayList<CourseKitsPageBean> = ArrayList<CourseKitsPageBean>()
                // This is ceiling division by three. 7 kits give 7 % 3 = 1, so pageCount = 7 / 3 +
                // 1 = 3, while 6 kits give exactly 2 pages.
                val pageCount: Int = if ((courseKitsCardBean.datas.size % (3)) == 0) (courseKitsCardBean.datas.size / 3) else (courseKitsCardBean.datas.size / 3 + 1)
                for (i in 0 until pageCount) {
                    val courseKitsPageBean: CourseKitsPageBean = CourseKitsPageBean()
                    // The end index is capped at the list size. With 7 kits the pages cover
                    // indices 0–3, 3–6 and 6–7, so the last page holds one kit.
                    courseKitsPageBean.datas =
                        courseKitsCardBean.datas.subList(i * 3,
                            if ((i + 1) * 3 > courseKitsCardBean.datas.size) courseKitsCardBean.datas.size
                            else (i + 1) * 3)
                    dataList.add(courseKitsPageBean)
                }
                binding.bannerTips.refreshData(dataList)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Returns true only when both lists have the same size and every pair at the same index
     * matches on id, name and thumb. Other fields are not compared, and two empty lists count as
     * equal.
     */
    private fun compareLatestCoursesList(
        adapterList: List<CourseDetails>,
        dataList: List<CourseDetails>
    ): Boolean {
        if (adapterList.size != dataList.size) {
            return false
        }
        adapterList.forEachIndexed() { index, courseDto ->
            val newDetail = dataList[index]
            if (courseDto.id != newDetail.id) {
                return false
            }
            if (courseDto.name != newDetail.name) {
                return false
            }
            if (!courseDto.thumb.equals(newDetail.thumb)) {
                return false
            }
        }
        return true
    }
}
