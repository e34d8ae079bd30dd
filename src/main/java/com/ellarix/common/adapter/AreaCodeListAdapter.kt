/*
 * Binds a flat list of AreaCodeBean rows where letter headers and country rows are mixed in one
 * sequence. Each row's layout comes from its item type, and convert then branches on isHeader to
 * fill either the group title or the country and code texts.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.AreaCodeBean

/**
 * 国家区号列表：分组字母为悬浮头（view type SectionEntity.HEADER_TYPE = -99），其余为国家与区号
 */
class AreaCodeListAdapter : BaseMultiItemQuickAdapter<AreaCodeBean, BaseViewHolder>() {

    init {
        // The layout is chosen by item type while convert branches on isHeader, so the two must
        // agree for every bean.
        addItemType(SectionEntity.HEADER_TYPE, R.layout.adapter_area_code_list_header)
        addItemType(SectionEntity.NORMAL_TYPE, R.layout.adapter_area_code_list_item)
    }

    override fun convert(holder: BaseViewHolder, item: AreaCodeBean) {
        if (item.isHeader) {
            holder.setText(R.id.groupTitle, item.headerContent)
        } else {
            holder.setText(R.id.address, item.country)
            holder.setText(R.id.code, item.areaCode)
        }
    }
}
