// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an item provider for the
// rows of a BaseNodeAdapter (tree nodes shown as a flat list).
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

public abstract class BaseNodeProvider extends BaseItemProvider<BaseNode> {
}
