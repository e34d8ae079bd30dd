// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): a tree node for
// BaseNodeAdapter; its children (or null) are listed right after it.
package com.chad.library.adapter.base.entity.node

abstract class BaseNode {
    abstract val childNode: List<BaseNode>?
}
