/*
 * Renders the upcoming card: a SunnyViewPager of records with a strip of start-time titles above
 * it. The state lives on the provider, so every holder it binds shares it. datas keeps the records
 * shown last, and tabNames keeps their titles. convert rebuilds the titles, the pager adapter and
 * the indicator binding only when the records change or a different pager view is bound.
 * isNeedReload queues a one-time adapter reset for the next convert.
 */
package com.ellarix.course.adapter.home

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.adapter.home.UpcomingPagerAdapter
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.view.SunnyViewPager
import com.ellarix.common.view.UpComingTitleView
import com.ellarix.course.R
import com.ellarix.course.bean.UpcomingCardBean
import com.ellarix.course.databinding.CourseLayoutUpcomingCardViewBinding
import com.ellarix.course.ui.courselist.CourseUpcomingListActivity
import java.text.SimpleDateFormat
import java.util.Date
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class UpcomingCardProvider : BaseItemProvider<Any>() {

    /**
     * The titles are kept in the same order as datas, so title i labels page i.
     */
    var tabNames = ArrayList<String>()
    /**
     * Holds the pager that was last set up. A new view instance forces a full rebuild even when
     * the records are unchanged.
     */
    var sunnyViewPager: SunnyViewPager? = null


    /**
     * These one-time flags are set by isNeedReload and consumed by the next convert.
     */
    var isNeedReload = false

    var isNeedChangeIndex = false
    var changeIndex = 0

    var datas = ArrayList<Record>()

    override fun getLayoutId() = R.layout.course_layout_upcoming_card_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<CourseLayoutUpcomingCardViewBinding>(viewHolder.itemView)
        binding?.run {
            ClickUtils.applySingleDebouncing(llViewAll) {
                CourseUpcomingListActivity.startCourseUpcomingList(context)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getBinding<CourseLayoutUpcomingCardViewBinding>()?.run {
            item as UpcomingCardBean
            // Rebuilds when any record differs by id, name, startDate or isUpcoming, or when this
            // holder's viewPager1 is a different instance, as with a freshly inflated card.
            if (!compareList(datas, item.datas) || sunnyViewPager !== viewPager1) {
                datas.clear()
                datas.addAll(item.datas)

                tabNames.clear()
                // startDate is in seconds. Multiplying by 1000 gives the milliseconds Date
                // expects, so 90 becomes 90000 before it is formatted.
                item.datas.forEachIndexed { _, record ->
                    tabNames.add(
                        SimpleDateFormat("MM-dd | HH:mm").format(
                            Date((record.startDate) * 1000)
                        )
                    )
                }
                magicIndicator.navigator = CommonNavigatorKk(context).apply {
                    adapter = object : CommonNavigatorAdapter() {

                        // The count is read from tabNames on each call, so it follows the list
                        // rebuilt just above.
                        override fun getCount() = tabNames.size

                        override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                            val titleView = UpComingTitleView(context)
                            titleView.normalColor =
                                context?.resources?.getColor(com.ellarix.common.R.color.home_gray)!!
                            titleView.selectedColor =
                                context?.resources?.getColor(com.ellarix.common.R.color.white)!!
                            val name = tabNames[index]
                            titleView.text = name
                            // Tapping a title selects its page. ViewPagerHelper.bind, further
                            // below, feeds pager scrolls back to the title strip.
                            titleView.setOnClickListener {
                                viewPager1.currentItem = index
                            }
                            return titleView
                        }

                        override fun getIndicator(context: Context?) = null
                    }
                }
                sunnyViewPager = viewPager1
                viewPager1.adapter = UpcomingPagerAdapter(context, item.datas)
                // setCanScroll receives true only when there are two or more records.
                if (item.datas.size > 1) {
                    viewPager1.setCanScroll(true)
                } else {
                    viewPager1.setCanScroll(false)

                }
                viewPager1.pageMargin = AutoSizeUtils.dp2px(context, 16f)
                ViewPagerHelper.bind(magicIndicator, viewPager1)
            }

            // This runs after any rebuild, so a queued reload swaps the adapter again even when
            // the data is unchanged. The flag is cleared first so the reload applies once.
            if (isNeedReload) {
                isNeedReload = false
                viewPager1.adapter = UpcomingPagerAdapter(context, item.datas)
                if (isNeedChangeIndex) {
                    viewPager1.currentItem = changeIndex
                }
            }

            executePendingBindings()
        }

    }

    /**
     * Returns true only when the sizes match and id, name, startDate and isUpcoming are equal at
     * every index. Order matters, so the same records in a different order count as changed.
     */
    private fun compareList(adapterList: MutableList<Record>, dataList: List<Record>): Boolean {
        if (adapterList.size != dataList.size) {
            return false
        }
        for (index in adapterList.indices) {
            val record = adapterList[index]
            val record1 = dataList[index]
            if (record.id != record1.id) {
                return false
            }
            if (record.name != record1.name) {
                return false
            }
            if (record.startDate != record1.startDate) {
                return false
            }
            if (record.isUpcoming != record1.isUpcoming) {
                return false
            }
        }
        return true
    }

    /**
     * Takes effect at the next convert. changeIndex is applied only when isNeedChange is true;
     * otherwise currentItem is left unset.
     */
    fun isNeedReload(cIndex: Int, isNeedChange: Boolean) {
        changeIndex = cIndex
        isNeedReload = true
        isNeedChangeIndex = isNeedChange
    }

    /**
     * This view type key routes UpcomingCardBean items to this provider.
     */
    override fun getItemViewType() = 0x09


}
