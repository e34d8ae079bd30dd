/*
 * Builds one card page per Record for a ViewPager. Each page is a data-bound layout with a nested
 * horizontal avatar list. The same root view is returned from instantiateItem, compared in
 * isViewFromObject and removed in destroyItem. A tap on the card opens the details for the
 * record's id. A tap on "count me in" only posts that id on the default EventBus and leaves the
 * action to whoever listens.
 */
package com.ellarix.common.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.HomeLayoutUpcomingItemViewBinding
import com.ellarix.common.eventbus.UpcomingCountInBean
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.view.HomeHeadItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * 即将开始的课程卡片，一页一条预约记录：封面、名称、时间、已预约的头像；
 * 点击卡片进入即将上线课程详情，点击 "count me in" 发出 UpcomingCountInBean
 */
class UpcomingPagerAdapter(private val context: Context, private val datas: List<Record>) :
    PagerAdapter() {

    override fun getCount(): Int = datas.size

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough to
     * pair a page with its view.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val record = datas[position]
        val binding: HomeLayoutUpcomingItemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.home_layout_upcoming_item_view, container, false
        )
        binding.viewModel = record
        with(binding.recyclerViewHead) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(HomeHeadItemDecoration(context))
            val headAdapter = UpcomingItemHeadAdapter(R.layout.home_layout_upcoming_photo_item_view)
            adapter = headAdapter
            // At most the first three subscribers are shown; a missing avatar still takes a slot.
            val heads = mutableListOf<String>()
            record.upSubscriber?.forEachIndexed { index, partaker ->
                if (index < 3) heads.add(partaker.avatar ?: "")
            }
            // The footer shows the total count, so it is only added when someone has subscribed.
            if (heads.isNotEmpty()) {
                // The footer is built from upSubscribeNum, the full total, not from heads.size.
                // With 10 subscribers, 3 avatars are shown and the footer receives 10.
                headAdapter.addFooterView(HeadUtils.getFooterViewList(context, record.upSubscribeNum))
            }
            // The footer is attached before the data is set, so the first layout of the avatar row
            // already includes it.
            headAdapter.setNewInstance(heads)
        }
        // applySingleDebouncing drops rapid repeat taps, so a double tap opens the details page
        // once.
        ClickUtils.applySingleDebouncing(binding.cv) {
            CourseListJumpUtils.goUpComingDetails(record.id)
        }
        ClickUtils.applySingleDebouncing(binding.rlCountMe) {
            EventBus.getDefault().post(UpcomingCountInBean(record.id))
        }
        // Forces the viewModel binding to apply now, before the view is added, instead of waiting
        // for the next frame.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
