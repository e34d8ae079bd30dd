package com.ellarix.feed.ui.dynamicdetails

/**
 * 帖子详情的话题标签布局：横向排列、自动换行、自身不竖向滚动，即本包的 NonVerticalFlexboxLayoutManager。
 */
typealias TopicLayoutManager = NonVerticalFlexboxLayoutManager
