package com.ellarix.common.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 区号类
 * 悬浮头实体
 */
data class AreaCodeBean(
        var isGroup: Boolean = false,
        var headerContent: String = "",
        var country: String = "",
        var areaCode: String = "",
        override val isHeader: Boolean = isGroup
) : SectionEntity
