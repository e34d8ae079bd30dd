/*
 * Binds each SettingsBean to a row showing its title and content, and forwards row taps as item
 * child clicks so the fragment handles them.
 */
package com.ellarix.me.ui.settings

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.me.bean.SettingsBean

class SettingsAdapter : BaseQuickAdapter<SettingsBean, BaseViewHolder>(R.layout.adapter_settings_item) {

    override fun convert(helper: BaseViewHolder, item: SettingsBean) {
        val ll = helper.getView<ConstraintLayout>(R.id.ll)
        ll.setOnClickListener {
            // layoutPosition lets the listener index the adapter data for the tapped row.
            setOnItemChildClick(ll, helper.layoutPosition)
        }
        helper.setText(R.id.title, item.tit)
        helper.setText(R.id.content, item.content)
    }

}
