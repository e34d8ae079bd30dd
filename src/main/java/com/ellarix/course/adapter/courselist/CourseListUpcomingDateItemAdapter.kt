/*
 * Binds one upcoming Record in a day's list as either a course or a live stream, choosing its look
 * and tap action from upcomingType. Each holder gets its horizontal avatar strip set up once at
 * creation. Every bind then builds a fresh UpcomingListItemHeadAdapter holding up to three avatar
 * URLs, plus a count footer when there are more subscribers. Tapping the count area sends a
 * tracking call and posts an EventBus event carrying the record id, and whoever subscribes to that
 * event does the counting.
 */
package com.ellarix.course.adapter.courselist

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.eventbus.UpcomingCountInBean
import com.ellarix.common.eventbus.UpcomingLiveCountInBean
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.CalendarBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import com.ellarix.common.view.UnableScrollHorizontalLinearLayoutManager
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutCourseUpcomingListDateItemViewBinding

import org.greenrobot.eventbus.EventBus

class CourseListUpcomingDateItemAdapter(layoutResId: Int
) : BaseQuickAdapter<Record, BaseDataBindingHolder<CourseLayoutCourseUpcomingListDateItemViewBinding>>(layoutResId) {

    /**
     * Runs once per created holder, so the layout manager and HomeHeadItemDecoration are attached
     * a single time; doing this in convert would stack one more decoration on every rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<CourseLayoutCourseUpcomingListDateItemViewBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.let {
            it.recyclerViewHead.setHasFixedSize(true)
            val unableScrollHorizontalLinearLayoutManager =
                UnableScrollHorizontalLinearLayoutManager(context)
            unableScrollHorizontalLinearLayoutManager.orientation = RecyclerView.HORIZONTAL
            it.recyclerViewHead.layoutManager = unableScrollHorizontalLinearLayoutManager
            it.recyclerViewHead.addItemDecoration(HomeHeadItemDecoration(context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseUpcomingListDateItemViewBinding>,
        item: Record
    ) {
        holder.dataBinding?.let {
            it.viewModel = item
            // 1: upcoming course, 2: upcoming live stream
            when (item.upcomingType) {
                // Courses take the first three subscribers and turn a null or empty avatar into an
                // empty string, so each of them keeps a slot; for subscribers [a, null, c, d] the
                // list is [a, "", c], and since four is more than three a footer built from
                // upSubscribeNum is added. The adapter is new on each bind, so footers never pile
                // up.
                1 -> {
                    val upcomingListItemHeadAdapter =
                        UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
                    it.recyclerViewHead.adapter = upcomingListItemHeadAdapter

                    val list = arrayListOf<String>()
                    item.upSubscriber?.forEachIndexed { index, partaker ->
                        if (index < 3) partaker.avatar.let { it1 ->
                            if(!it1.isNullOrEmpty()) list.add(it1) else list.add("")
                        }
                    }
                    if (item.upSubscriber?.isNotEmpty() == true && list.isNotEmpty() && item.upSubscriber!!.size > 3) {
                        upcomingListItemHeadAdapter.addFooterView(
                            HeadUtils.getFooterViewList(
                                context,
                                item.upSubscribeNum
                            )
                        )
                    }
                    // Debounced so a burst of taps fires once; rebinding installs a new listener
                    // carrying the current item's id.
                    ClickUtils.applySingleDebouncing(it.rlCountMe){
                        CalendarBuriedPointUtils.calendarUpcomingCountClick()
                        EventBus.getDefault().post(UpcomingCountInBean(item.id))
                    }

                    upcomingListItemHeadAdapter.setNewInstance(list)
                    it.executePendingBindings()
                }
                2 -> {
                    val upcomingListItemHeadAdapter =
                        UpcomingListItemHeadAdapter(R.layout.course_layout_upcoming_photo_item_view)
                    it.recyclerViewHead.adapter = upcomingListItemHeadAdapter
                    // Live streams also take the first three subscribers but map only a null
                    // avatar to an empty string. The footer depends on upSubscribeNum, not on the
                    // list size: with upSubscribeNum 10 and two subscribers listed, the strip
                    // shows two avatars plus a footer.
                    val list = item.upSubscriber?.take(3)?.map {
                        it.avatar ?: ""
                    }?.toMutableList() ?: mutableListOf()
                    if (list.isNotEmpty() && item.upSubscribeNum > 3) {
                        upcomingListItemHeadAdapter
                            .addFooterView(HeadUtils.getFooterViewList(context, item.upSubscribeNum))
                    }
                    upcomingListItemHeadAdapter.setNewInstance(list)
                    // Swaps the time icon for the live icon on live-stream rows.
                    it.ivTime.setImageResource(R.drawable.course_upcoming_live)
                    ClickUtils.applySingleDebouncing(it.rlCountMe){
                        LiveBuriedPointUtils.calendarUpcomingLiveCountClick(item.id)
                        EventBus.getDefault().post(UpcomingLiveCountInBean(item.id))
                    }
                    it.executePendingBindings()
                    // Set after executePendingBindings, so any text the layout binding writes to
                    // tvTime during that flush is replaced here.
                    it.tvTime.text = StringUtils.getString(com.ellarix.common.R.string.live_stream)
                }
            }
        }
    }
}
