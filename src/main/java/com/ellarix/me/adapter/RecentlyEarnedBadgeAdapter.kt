/*
 * Shows earned badges grouped by month: each row gets a title like "March 2024" and a three-column
 * grid of that month's badges. Tapping a badge posts a BadgeNewGoneBean and opens BadgeInfoDialog
 * for it. The uid, putOnBid and userInfo fields are copied into each row's grid, so they must be
 * set before the rows bind.
 */
package com.ellarix.me.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.eventbus.BadgeNewGoneBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.me.bean.BadgeRecordDateBean
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import org.greenrobot.eventbus.EventBus

class RecentlyEarnedBadgeAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<BadgeRecordDateBean, BaseViewHolder>(R.layout.adapter_recently_earned_badge) {
    /**
     * Owner of the shown badges; compared with the stored user's uid to tell the dialog whether
     * the viewer owns them.
     */
    var uid: Long = 0
    /**
     * Bid of the badge marked as displayed; passed on to each grid adapter.
     */
    var putOnBid: Long = 0
    var userInfo: BadgeUserInfo? = null
    override fun convert(holder: BaseViewHolder, item: BadgeRecordDateBean) {
        // recordDate is in seconds, so it is multiplied by 1000 for milliseconds; "MM" gives e.g.
        // "03", which parses to 3.
        val month: Int =
            DateUtils.getDateTimeFromMillisecond(item.recordDate * 1000, "MM").toInt()
        val year: String = DateUtils.getDateTimeFromMillisecond(item.recordDate * 1000, "yyyy")
        val monthArray =
            context.resources.getStringArray(com.ellarix.common.R.array.month_foreign_language1).toMutableList()
        // Month 3 reads monthArray[2], so the array must list months from January at index 0.
        holder.setText(R.id.tv_title, monthArray[month - 1] + " " + year)
        val recyclerViewRecentlyEarned = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerViewRecentlyEarned.layoutManager = GridLayoutManager(context, 3)
        recyclerViewRecentlyEarned.isNestedScrollingEnabled = false
        // A new grid adapter is made on every bind, so the settings above must be copied into it
        // each time.
        val recentlyEarnedBadgeContentAdapter = RecentlyEarnedBadgeContentAdapter()
        recentlyEarnedBadgeContentAdapter.putOnBid = putOnBid
        recentlyEarnedBadgeContentAdapter.uid = uid
        recentlyEarnedBadgeContentAdapter.setOnItemClickListener { adapter, view, position ->
            BadgesBuriedPointUtils.recentlyEarnedIconClick()
            // Reads the signed-in user from stored JSON at click time, so the check uses the
            // current stored value.
            val userInfo = GsonUtils.fromJson(
                SpUtils.getUserInfo(),
                UserBean::class.java
            )
            // Posts the month row's layout position and the tapped badge's index within that
            // month.
            EventBus.getDefault().post(BadgeNewGoneBean(holder.layoutPosition, position))
            // The third argument is true only when the stored user's uid equals uid, meaning the
            // viewer is looking at their own badges.
            BadgeInfoDialog(
                uid,
                item.badgeRecordList[position].bid,
                userInfo.uid == uid,
                this@RecentlyEarnedBadgeAdapter.userInfo
            ).show(
                fragment.requireFragmentManager(),
                ""
            )
        }
        recyclerViewRecentlyEarned.adapter = recentlyEarnedBadgeContentAdapter
        recentlyEarnedBadgeContentAdapter.addData(item.badgeRecordList)
    }


}
