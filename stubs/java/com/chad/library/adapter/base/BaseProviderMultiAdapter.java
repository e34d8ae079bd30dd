// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an adapter whose rows are
// drawn by item providers, one per view type; getItemType picks the type of each item.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

  public BaseProviderMultiAdapter(List<T> data) {
    super(0, data);
  }

  public BaseProviderMultiAdapter() {
    this(null);
  }

  /** The view type of the item at {@code position}; a provider with that type draws it. */
  protected abstract int getItemType(List<? extends T> data, int position);

  public void addItemProvider(BaseItemProvider<T> provider) {
    provider.setAdapter(this);
    providers.put(provider.getItemViewType(), provider);
  }

  protected BaseItemProvider<T> getItemProvider(int viewType) {
    return providers.get(viewType);
  }

  @Override
  protected int getDefItemViewType(int position) {
    return getItemType(getData(), position);
  }

  @Override
  protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
    BaseItemProvider<T> provider = getItemProvider(viewType);
    if (provider == null) {
      throw new IllegalStateException("No item provider for view type " + viewType);
    }
    provider.setContext(parent.getContext());
    BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
    provider.onViewHolderCreated(holder, viewType);
    return holder;
  }

  @Override
  protected void convert(BaseViewHolder holder, T item) {
    BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
    // A view type with no registered provider binds nothing in this stub, whereas the library's
    // convert asserts the provider is present and fails on a missing one.
    if (provider != null) {
      provider.convert(holder, item);
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, T item, List<Object> payloads) {
    BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
    // The payload bind skips a missing provider in the same way, where the library fails.
    if (provider != null) {
      provider.convert(holder, item, payloads);
    }
  }

  @Override
  protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
    super.bindViewClickListener(viewHolder, viewType);
    BaseItemProvider<T> provider = getItemProvider(viewType);
    if (provider == null) {
      return;
    }
    if (getOnItemClickListener() == null) {
      viewHolder.itemView.setOnClickListener(v -> {
        int position = dataPosition(viewHolder);
        if (position != RecyclerView.NO_POSITION) {
          provider.onClick(viewHolder, v, getData().get(position), position);
        }
      });
    }
    if (getOnItemLongClickListener() == null) {
      viewHolder.itemView.setOnLongClickListener(v -> {
        int position = dataPosition(viewHolder);
        return position != RecyclerView.NO_POSITION
            && provider.onLongClick(viewHolder, v, getData().get(position), position);
      });
    }
    // Only child clicks are wired here; the library also hooks the provider's child long-click
    // view ids to onChildLongClick when no child long-click listener is set.
    if (getOnItemChildClickListener() == null) {
      for (int id : provider.getChildClickViewIds()) {
        View child = viewHolder.itemView.findViewById(id);
        if (child == null) {
          continue;
        }
        if (!child.isClickable()) {
          child.setClickable(true);
        }
        child.setOnClickListener(v -> {
          int position = dataPosition(viewHolder);
          if (position != RecyclerView.NO_POSITION) {
            provider.onChildClick(viewHolder, v, getData().get(position), position);
          }
        });
      }
    }
  }

  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
    if (provider != null) {
      provider.onViewAttachedToWindow(holder);
    }
  }

  @Override
  public void onViewDetachedFromWindow(BaseViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
    if (provider != null) {
      provider.onViewDetachedFromWindow(holder);
    }
  }
}
