/*
 * Shows notification detail rows with load-more support; one adapter-wide notification type, not
 * each item, decides which cards appear. convert binds the item and switches the course, topic and
 * title views by that type. For course reminders it parses the item's JSON extInfo into a course.
 * It then wires a debounced tap and a long press to the adapter's listeners and flushes the
 * binding, so the type should be set before data is shown.
 */
package com.ellarix.home.adapter.messageadapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.comment.PostCourse
import com.ellarix.home.bean.message.NotificationItemBean
import com.ellarix.home.databinding.HomeLayoutMessageNotificationDetailsItemViewBinding
import com.ellarix.home.enum_.NotificationMessageType

/**
 *
 * ************************************************************************
 * @Description: 通知-所有信息适配器
 */
class NotificationDetailsItemAdapter(layoutresId: Int) : BaseQuickAdapter<NotificationItemBean, BaseViewHolder>(layoutresId), LoadMoreModule {

    /**
     * Compared against NotificationMessageType values in convert; a value matching none of them
     * takes the branch that hides the course card, the topic card and the title.
     */
    private var  notificationType:Int=0
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Only stores the value; rows that are already bound keep their layout until they are bound
     * again.
     */
    fun setNotificationType(type: Int) {
        notificationType = type
    }

    override fun convert(holder: BaseViewHolder, item: NotificationItemBean) {
        val binding: HomeLayoutMessageNotificationDetailsItemViewBinding? = holder.getBinding<HomeLayoutMessageNotificationDetailsItemViewBinding>()
        binding?.let {
            it.viewModel = item
            when {
                notificationType==NotificationMessageType.COURSE_REMINDER.typeValue->{
                    item.extInfo?.let {data->
                        val course: PostCourse =  GsonUtils.fromJson(data, PostCourse::class.java)
                        it.courseModel=course
                        it.cvCourse.visibility= View.VISIBLE
                        it.cvTopic.visibility= View.GONE
                        it.tvTitle.visibility= View.VISIBLE
                    }
                }

                notificationType==NotificationMessageType.LIVE.typeValue->{//直播
                    it.cvCourse.visibility= View.GONE
                    it.cvTopic.visibility= View.VISIBLE
                    it.tvTitle.visibility= View.GONE
                    it.ivMask.visibility= View.VISIBLE
                    it.tvTitleName.visibility= View.VISIBLE

                }
                notificationType==NotificationMessageType.TOPIC.typeValue->{//话题
                    it.cvCourse.visibility=View.GONE
                    it.cvTopic.visibility= View.VISIBLE
                    it.tvTitle.visibility= View.VISIBLE
                }
                notificationType==NotificationMessageType.NEWS.typeValue->{//新闻
                    it.cvCourse.visibility= View.GONE
                    // For news, a null or empty pic hides the topic card.
                    it.cvTopic.visibility= if (item.pic.isNullOrEmpty()) View.GONE else View.VISIBLE
                    it.tvTitle.visibility= View.VISIBLE
                }
                else ->{
                    it.cvCourse.visibility=View.GONE
                    it.tvTitle.visibility=View.GONE
                    it.cvTopic.visibility=View.GONE
                }
            }


            ClickUtils.applySingleDebouncing(it.cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            // The listener's Boolean result is returned, which tells Android whether the long
            // press was consumed.
            it.cl.setOnLongClickListener {
                setOnItemLongClick(it,holder.layoutPosition)
            }
            // Flushed after both viewModel and courseModel are set, so a single pass writes them
            // together.
            it.executePendingBindings()

        }
    }
}
