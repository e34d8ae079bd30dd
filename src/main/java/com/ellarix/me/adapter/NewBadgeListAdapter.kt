/*
 * Shows badge categories, each as a title over a nested three-column grid of its badgeRecord list,
 * drawn by NewBadgeListContentAdapter. The owning fragment sets uid, userInfo, disBadgeBid and
 * equipBId, and these are read when a badge is bound or tapped. A tap clears that badge's new flag
 * and posts a BadgeNewGoneBean over EventBus with the outer and inner positions. It then opens
 * BadgeListInfoDialog through the fragment's manager.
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
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.me.bean.TabBadgeDetailsBean
import com.ellarix.me.ui.badgeinfo.BadgeListInfoDialog
import org.greenrobot.eventbus.EventBus

class NewBadgeListAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<TabBadgeDetailsBean, BaseViewHolder>(R.layout.adapter_new_badge_list_item) {


    /**
     * These values are read when a badge is tapped. equipBId is also copied into each inner grid
     * adapter at bind time, so a later change shows only after the row is bound again.
     */
    var uid = 0L
    var userInfo: BadgeUserInfo? = null
    var disBadgeBid = 0L
    var equipBId : Long? = null

    override fun convert(holder: BaseViewHolder, item: TabBadgeDetailsBean) {
        holder.setText(R.id.tv_title, item.detailName)

        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.isNestedScrollingEnabled = false
        // Each bind makes a new three-column grid and adapter. Nested scrolling is turned off so
        // the outer list does the scrolling.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = NewBadgeListContentAdapter()
        adapter.equipBId = equipBId
        adapter.setOnItemClickListener { _, _, position ->

            BadgesBuriedPointUtils.myBadgesIconClick()

            // This clears the flag on the tapped Badge object itself and refreshes only that cell,
            // so its new label disappears.
            if (item.badgeRecord[position].isNew == 1) {
                item.badgeRecord[position].isNew = 0
                adapter.notifyItemChanged(position)
            }

            val myUserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            // This posts the outer row index and the inner cell index, so listeners can find and
            // drop the same new marker.
            EventBus.getDefault().post(
                BadgeNewGoneBean(
                    holder.layoutPosition,
                    position
                )
            )
            // The fourth argument is true when the stored signed-in uid equals the uid of the
            // profile shown here.
            val dialog = BadgeListInfoDialog(
                uid,
                item.badgeRecord[position].bid,
                myUserBean.uid == uid, userInfo, equipBId, isDisBadgeBid = disBadgeBid
            )
            dialog.show(fragment.requireFragmentManager(), "")
        }
        adapter.setNewInstance(item.badgeRecord)
        recyclerView.adapter = adapter

    }

}
