/*
 * Binds parent privacy rows that each contain a nested list of child settings. A holder gets its
 * binding and vertical layout manager once at creation, and convert fills the text, visibility and
 * switch and attaches a child adapter. Parent switch toggles go to the default EventBus, and child
 * toggles are posted by the child adapter.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.MeLayoutPrivacySettingsFatherItemViewBinding
import com.ellarix.me.bean.PrivacySettingsFatherBean
import com.ellarix.me.eventbus.PrivacySettingsEventV2
import org.greenrobot.eventbus.EventBus

class PrivateSettingsFatherItemAdapter(layoutResId: Int) :BaseQuickAdapter<PrivacySettingsFatherBean, BaseViewHolder>(layoutResId){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding: MeLayoutPrivacySettingsFatherItemViewBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.run {
            val recyclerView = binding.recyclerView
            // The layout manager is set once per holder because it stays with the RecyclerView
            // through recycling; convert only replaces the adapter.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }
    override fun convert(holder: BaseViewHolder, item: PrivacySettingsFatherBean) {
        val binding = holder.binding as MeLayoutPrivacySettingsFatherItemViewBinding?
        binding?.let {
            it.viewModel = item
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
            binding.recyclerView.run {
                // A new child adapter is built on every bind and filled from item.configList, so
                // child rows are rebuilt each time the parent row is bound.
                adapter = PrivateSettingsChildrenItemAdapter(R.layout.me_layout_privacy_settings_children_item_view).apply {
                    setList(item.configList)
                }
            }
            binding.switchIv.setOnCheckedChangeListener(null)
            // Only isConfig == 1 shows the parent switch as on, and changing it does not change
            // the child switches.
            binding.switchIv.isChecked = item.isConfig == 1
            // Parent events send true, with the row's layout position in both index slots, whereas
            // child events send their bean's position.
            binding.switchIv.setOnCheckedChangeListener { view, checked ->
                EventBus.getDefault().post(PrivacySettingsEventV2(true,holder.layoutPosition,holder.layoutPosition,checked))
            }
        }

    }

}
