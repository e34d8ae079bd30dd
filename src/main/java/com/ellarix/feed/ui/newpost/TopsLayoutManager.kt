package com.ellarix.feed.ui.newpost

/**
 * 发帖页已选话题的布局：横向排列、自动换行、自身不竖向滚动，即本包的 HorizontalFlexboxLayoutManager。
 */
typealias TopsLayoutManager = HorizontalFlexboxLayoutManager
