/*
 * Shows the notification-category list with load-more support. For each row, convert binds the
 * NotificationBean and picks an icon and a label string by the item's type. It shows the unread
 * count in one of two badges and routes debounced taps on the row and its delete area to the
 * adapter's item-click listener. It also hides the divider on the last row. The binding is
 * attached in onItemViewHolderCreated so that getBinding in convert can find it.
 */
package com.ellarix.home.adapter.messageadapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.home.R
import com.ellarix.home.bean.message.NotificationBean
import com.ellarix.home.databinding.HomeLayoutMessageNotificationItemViewBinding
import com.ellarix.home.enum_.NotificationMessageType

/**
 *
 * ************************************************************************
 * @Description: 通知-所有信息适配器
 */
class NotificationItemAdapter(layoutresId: Int) : BaseQuickAdapter<NotificationBean, BaseViewHolder>(layoutresId), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding returns null and convert leaves the row untouched.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationBean) {
        val binding: HomeLayoutMessageNotificationItemViewBinding? = holder.getBinding<HomeLayoutMessageNotificationItemViewBinding>()


        binding?.let {

            it.viewModel = item

            // Inside this block, it means the type and shadows the binding, so the branches refer
            // to binding by name.
            item.type?.let {
                //设置图标和名称
                when {
                    it == NotificationMessageType.NEWS.typeValue -> {//新闻
                        binding.ivIcon.setImageResource(R.drawable.message_sunny_news_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_news)

                    }
                    it == NotificationMessageType.TOPIC.typeValue -> {//话题
                        binding.ivIcon.setImageResource(R.drawable.message_sunny_top_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.notification_topic)

                    }
                    it == NotificationMessageType.FOLLOW_STATUS.typeValue -> {//关注
                        binding.ivIcon.setImageResource(R.drawable.message_follow_status_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_social)

                    }
                    // Each branch pairs a drawable with a string resource. Common-module resources
                    // use the full com.ellarix.common.R path, and local ones use this module's R.
                    it == NotificationMessageType.COURSE_REMINDER.typeValue -> {//课程内容更新提醒
                        binding.ivIcon.setImageResource(R.drawable.message_course_reminder_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_course)

                    }
                    it == NotificationMessageType.WORKOUT_PLAN.typeValue -> {//健身方案更新提醒
                        binding.ivIcon.setImageResource(R.drawable.message_sunny_workout_plan_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_plan)

                    }
                    it == NotificationMessageType.GRADE.typeValue -> {//成绩通知
                        binding.ivIcon.setImageResource(R.drawable.message_sunny_grade_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_achi)

                    }
                    it == NotificationMessageType.CHALLENGES.typeValue -> {//挑战
                        binding.ivIcon.setImageResource(R.drawable.message_challenges_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.message_notif_challenge)

                    }
                    it == NotificationMessageType.CHALLENGE_STATE.typeValue -> {//挑战赛状态变更
                        binding.ivIcon.setImageResource(R.drawable.message_challenges_status_icon)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.shallenges_state)

                    }
                    it == NotificationMessageType.SENSITIVE_CONTENT.typeValue -> {//敏感内容变更
                        binding.ivIcon.setImageResource(R.drawable.message_sensitive_content)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.sensitive_content)

                    }
                    it == NotificationMessageType.LIVE.typeValue -> { //直播开始提醒
                        binding.ivIcon.setImageResource(com.ellarix.common.R.drawable.icon_live_notifycation)
                        binding.tvName.text = StringUtils.getString(com.ellarix.common.R.string.live_stream)
                    }
                }

            }
            // Two badges: the Few one for counts 1 to 9, the other for counts above 9. For
            // example, 0 hides both, 5 shows 5 in the Few badge, 42 shows 42 in the wide badge,
            // and 150 shows 99+. A null count leaves both badges as they were.
            item.unreadCount?.let {
                when {
                    it == 0 -> {

                        binding.tvNotifactionMessageNum.visibility = View.GONE
                        binding.tvNotifactionMessageNumFew.visibility = View.GONE
                    }
                    it > 9 -> {
                        binding.tvNotifactionMessageNum.visibility = View.VISIBLE
                        binding.tvNotifactionMessageNumFew.visibility = View.GONE
                        binding.tvNotifactionMessageNum.text = it.toString()
                        // The text is first set to the number and then overwritten when above 99,
                        // so 100 ends as 99+ while 99 stays 99.
                        if (it > 99) binding.tvNotifactionMessageNum.text = "99+"
                    }
                    else -> {
                        binding.tvNotifactionMessageNum.visibility = View.GONE
                        binding.tvNotifactionMessageNumFew.visibility = View.VISIBLE
                        binding.tvNotifactionMessageNumFew.text = it.toString()
                    }
                }

            }

            // Delete and row taps both call setOnItemClick, and the listener tells them apart by
            // the view passed in.
            ClickUtils.applySingleDebouncing(it.llDelete) {
                //删除操作
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.cl) {
                setOnItemClick(it, holder.layoutPosition)
            }

            // data is the adapter's list, so only the row at the last index hides its divider;
            // with 5 items, that is index 4. The else branch restores the divider, which is needed
            // because rows are recycled and a former last row can reappear in the middle.
            if (holder.layoutPosition == data.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            // Flushed now so the new item's bound values appear in this pass rather than a frame
            // later.
            binding.executePendingBindings()
        }
    }
}
