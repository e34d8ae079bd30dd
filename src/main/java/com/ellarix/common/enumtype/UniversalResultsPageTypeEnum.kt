package com.ellarix.common.enumtype

/**
 * 通用结果页的样式
 */
enum class UniversalResultsPageTypeEnum(val type: Int) {
    /**
     * 头部
     * （左侧对应参数为传入的标题，右侧为传入的图，单独使用没用可能）
     */
    Head(1),

    /**
     * 单独
     * （上为图标，下为标题,参数为传入的标题，单独使用没用可能，尺寸根据图片尺寸自适应）
     */
    Single(2),

    /**
     * 整行
     * （左侧参数位固定文本内容，右侧为传入的文本）
     */
    WholeRow(3),

    /**
     * 心率分析
     */
    HEART_RATE_ANALYSIS(4)
}
