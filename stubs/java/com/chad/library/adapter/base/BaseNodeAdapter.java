// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): shows a tree of BaseNodes as
// a flat list (each node followed by its children), drawn by node providers per view type.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseNodeAdapter extends BaseProviderMultiAdapter<BaseNode> {

  public BaseNodeAdapter(List<BaseNode> nodeList) {
    super(null);
    if (nodeList != null && !nodeList.isEmpty()) {
      getData().addAll(flatten(nodeList));
    }
  }

  public BaseNodeAdapter() {
    this(null);
  }

  public void addNodeProvider(BaseNodeProvider provider) {
    addItemProvider(provider);
  }

  @Override
  public void setNewInstance(List<BaseNode> list) {
    super.setNewInstance(list == null ? null : flatten(list));
  }

  @Override
  public void setList(Collection<? extends BaseNode> list) {
    super.setList(list == null ? null : flatten(list));
  }

  private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
    List<BaseNode> flat = new ArrayList<>();
    for (BaseNode node : nodes) {
      flat.add(node);
      List<BaseNode> children = node.getChildNode();
      if (children != null && !children.isEmpty()) {
        flat.addAll(flatten(children));
      }
    }
    return flat;
  }
}
