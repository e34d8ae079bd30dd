/*
 * Binds notification-setting rows, each with a title, an optional intro, a divider and a switch,
 * through a generated data-binding layout. The holder-creation hook attaches the binding to each
 * item view, and convert later looks it up again and fills it. Every bind sets the bean as the
 * layout's viewModel, switches the title between two sizes and margins depending on whether an
 * intro exists, hides the divider on the final row and restores the switch. Flipping a switch
 * posts a NotificationSettingsEvent carrying the row position and new state on the default
 * EventBus for a subscriber to handle.
 */
package com.ellarix.me.adapter

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutNotificationSettingsItemViewBinding
import com.ellarix.me.bean.NotificationSettingsListBean
import com.ellarix.me.eventbus.NotificationSettingsEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class NotificationSettingsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<NotificationSettingsListBean, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once per holder here; convert relies on finding it, and if it is
        // absent the whole row is skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationSettingsListBean) {
        holder.getBinding<MeLayoutNotificationSettingsItemViewBinding>()?.let {
            it.viewModel = item
            // Pushes the bound viewModel values onto the views now, within this bind, before the
            // manual view changes below.
            it.executePendingBindings()

            // Both branches set every property because holders are recycled: without intro the
            // title is 14dp with a 22dp top margin and the spacer shown, with intro it is 16dp
            // with 20dp and no spacer.
            if (item.intro.isNullOrEmpty()) {
                it.tvIntro.visibility = View.GONE
                it.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                // The cast assumes the title sits directly in a ConstraintLayout; reassigning the
                // params makes the new margin take effect.
                val params = it.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = AutoSizeUtils.dp2px(context, 22f)
                it.tvTitle.layoutParams = params
                it.viewSpace.visibility = View.VISIBLE
            } else {
                it.tvIntro.visibility = View.VISIBLE
                it.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                val params = it.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = AutoSizeUtils.dp2px(context, 20f)
                it.tvTitle.layoutParams = params
                it.viewSpace.visibility = View.GONE
            }

            // Only the final row loses its divider: with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (data.size - 1 == holder.layoutPosition) {
                it.viewLine.visibility = View.GONE
            } else {
                it.viewLine.visibility = View.VISIBLE
            }

            // The listener is removed first so setting isChecked on a recycled row does not post
            // an event for a change the user never made.
            it.switchIv.setOnCheckedChangeListener(null)
            it.switchIv.isChecked = item.isConfig == 1

            // The position is read when the switch flips, not when the row was bound.
            it.switchIv.setOnCheckedChangeListener { _, isChecked ->
                EventBus.getDefault()
                    .post(NotificationSettingsEvent(holder.layoutPosition, isChecked))
            }
        }
    }
}
