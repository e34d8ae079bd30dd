/*
 * Fills a horizontal dialog list with SportsInformationType options, one row per value, with each
 * row's content text set to that option's viewableName.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.enumtype.SportsInformationType

class HorizontalSportsInformationDialogAdapter : BaseQuickAdapter<SportsInformationType, BaseViewHolder>(R.layout.adapter_horizontal_sports_information_dialog_adapter_item){
    override fun convert(helper: BaseViewHolder, item: SportsInformationType) {
        helper.setText(R.id.content,item.viewableName)
    }
}
