// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an item that names its own
// view type, for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
