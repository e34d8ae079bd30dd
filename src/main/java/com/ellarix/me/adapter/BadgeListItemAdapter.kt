/*
 * Outer list of badge groups; each row holds a horizontal RecyclerView of BadgeItemAdapter cells.
 * When a row view is created, its data binding is attached and given a horizontal layout manager
 * once. Each bind then builds a fresh inner adapter with the current isMePage value. Tapping a
 * badge opens BadgeInfoDialog for the uid set by setBadgeUid. The dialog is marked as the user's
 * own when that uid equals the logged-in user's uid stored in SpUtils. setMePage takes effect only
 * on rows bound after the call, while the uid is read when the badge is tapped.
 */
package com.ellarix.me.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.MeLayoutBadgesListItemViewBinding
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog

class BadgeListItemAdapter(@LayoutRes layoutResId: Int, private val fragmentActivity: FragmentActivity, private val userInfo: BadgeUserInfo? = null) :
    BaseQuickAdapter<BadgeListBean, BaseViewHolder>(layoutResId){

    private var isMePage:Boolean = true
    /**
     * Stays 0 until setBadgeUid is called; read when a badge is tapped, not when the row is bound.
     */
    private var uid:Long = 0L

    /** 依据badge的 uid */
    fun setBadgeUid(uid:Long){
        this.uid = uid
    }

    /** 是否是自己的 "我的界面" */
    fun setMePage(isMePage:Boolean){
        this.isMePage = isMePage
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets getBinding in convert return it, and the layout manager
        // is installed once per view rather than on every bind.
        DataBindingUtil.bind<MeLayoutBadgesListItemViewBinding>(viewHolder.itemView)?.also {
            val recyclerView = it.recyclerView
            //初始化线性布局管理器
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            //设置横向滑动
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            //设置recyclerView的布局
            recyclerView.layoutManager = linearLayoutManager
        }
    }

    override fun convert(holder: BaseViewHolder, item: BadgeListBean) {
        holder.getBinding<MeLayoutBadgesListItemViewBinding>()?.apply {
            viewModel = item
            //item adapter
            val badgeItemAdapter = BadgeItemAdapter(R.layout.me_layout_badge_item_view,isMePage = isMePage)
            recyclerView.adapter = badgeItemAdapter
            badgeItemAdapter.setNewInstance(item.badges)

            // 徽章点击跳转到 徽章详情
            badgeItemAdapter.setOnItemClickListener { _, _, position ->
                val localUid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).uid
                // 初始化徽章详情弹窗
                val badgeInfoDialog = BadgeInfoDialog(
                    uid,
                    badgeItemAdapter.data[position].bid,
                    localUid == uid,
                    userInfo
                )
                // Shown on the activity's fragment manager with an empty tag.
                badgeInfoDialog.show(
                    fragmentActivity.supportFragmentManager,
                    ""
                )
            }

            executePendingBindings()
        }
    }
}
