/*
 * Fills the data-option dialog list with SportsInformationType values, one row per option, showing
 * its viewableName in the content view.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.enumtype.SportsInformationType

/**
 *       数据选项列表
 */
class SportsInformationDialogAdapter : BaseQuickAdapter<SportsInformationType, BaseViewHolder>(R.layout.adapter_sports_information_dialog_adapter_item) {
    override fun convert(helper: BaseViewHolder, item: SportsInformationType) {
        helper.setText(R.id.content,item.viewableName)
    }
}
