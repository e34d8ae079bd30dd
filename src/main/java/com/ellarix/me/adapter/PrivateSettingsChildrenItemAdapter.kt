/*
 * Binds child privacy rows through data binding: the binding is created when a holder is made, and
 * convert fills it with the bean, adjusts visibility and wires the switch. Each toggle is posted
 * on the default EventBus, and the bean is left unchanged.
 */
package com.ellarix.me.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutPrivacySettingsChildrenItemViewBinding
import com.ellarix.me.bean.PrivateSettingsChildrenBean
import com.ellarix.me.eventbus.PrivacySettingsEventV2
import org.greenrobot.eventbus.EventBus

class PrivateSettingsChildrenItemAdapter(layoutResId: Int) :BaseQuickAdapter<PrivateSettingsChildrenBean, BaseViewHolder>(layoutResId){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding once per holder so that convert can read it back from
        // holder.binding; if none exists, convert does nothing.
        val binding: MeLayoutPrivacySettingsChildrenItemViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: PrivateSettingsChildrenBean) {
        val binding = holder.binding as MeLayoutPrivacySettingsChildrenItemViewBinding?
        binding?.let {
            it.viewModel = item
            // Applies the viewModel right away, so the row shows the new bean before the next
            // frame instead of briefly showing the recycled one.
            it.executePendingBindings()
            if(item.intro.isNullOrEmpty()){
                binding.tvIntro.visibility = View.GONE
            }else{
                binding.tvIntro.visibility = View.VISIBLE
            }
            if(item.isLastItem){
                binding.viewLine.visibility = View.GONE
            }else{
                binding.viewLine.visibility = View.VISIBLE
            }
            // The listener is detached first, so setting the stored state on a reused row does not
            // fire an event.
            binding.switchIv.setOnCheckedChangeListener(null)
            binding.switchIv.isChecked = item.isConfig == 1
            // Posts false, the bean's position and the holder's layout position read when the
            // switch changes.
            binding.switchIv.setOnCheckedChangeListener { view, checked ->
                EventBus.getDefault().post(PrivacySettingsEventV2(false,item.position,holder.layoutPosition,checked))
            }
        }

    }

}
