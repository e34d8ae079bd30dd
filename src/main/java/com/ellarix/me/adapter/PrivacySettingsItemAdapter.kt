/*
 * Binds privacy-setting rows using the notification-settings bean and item layout, each with a
 * title, an optional intro, a divider and a switch. Holder creation attaches the data binding;
 * convert sets the bean as viewModel, resizes the title according to whether an intro is present,
 * hides the divider on the final row and restores the switch. A toggle posts a
 * PrivacySettingsEvent with the row position and the new checked state on the default EventBus.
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
import com.ellarix.me.eventbus.PrivacySettingsEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class PrivacySettingsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<NotificationSettingsListBean, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding must exist on the item view before convert runs, otherwise getBinding finds
        // nothing and the row stays empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationSettingsListBean) {
        holder.getBinding<MeLayoutNotificationSettingsItemViewBinding>()?.let {
            it.viewModel = item
            // Applies the viewModel to the views immediately, ahead of the manual view changes
            // below.
            it.executePendingBindings()

            // Every property is set in both branches because holders are reused: with no intro the
            // title is 14dp and 22dp from the top with the spacer visible, otherwise 16dp and 20dp
            // with the spacer gone.
            if (item.intro.isNullOrEmpty()) {
                it.tvIntro.visibility = View.GONE
                it.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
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

            // The divider disappears only for the last index, for example position 2 of a 3-item
            // list.
            if (data.size - 1 == holder.layoutPosition) {
                it.viewLine.visibility = View.GONE
            } else {
                it.viewLine.visibility = View.VISIBLE
            }

            // The listener is removed before restoring isChecked (on when isConfig is 1) so the
            // restore does not post a spurious event.
            it.switchIv.setOnCheckedChangeListener(null)
            it.switchIv.isChecked = item.isConfig == 1

            // The holder's position is taken at toggle time, so it reflects any reordering since
            // the bind.
            it.switchIv.setOnCheckedChangeListener { _, isChecked ->
                EventBus.getDefault()
                    .post(PrivacySettingsEvent(holder.layoutPosition, isChecked))
            }
        }
    }
}
