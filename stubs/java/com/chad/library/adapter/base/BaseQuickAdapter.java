// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): a RecyclerView adapter over a
// list of items, one layout per row (bound in convert), with optional header and footer rows (each a
// LinearLayout of added views), an empty view, a load-more row (adapters implementing LoadMoreModule),
// an up-fetch module (UpFetchModule), and row / child-view click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.BaseUpFetchModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

  public static final int HEADER_VIEW = 0x10000111;
  public static final int LOAD_MORE_VIEW = 0x10000222;
  public static final int FOOTER_VIEW = 0x10000333;
  public static final int EMPTY_VIEW = 0x10000555;

  private final int layoutResId;
  private List<T> data;

  private LinearLayout headerLayout;
  private LinearLayout footerLayout;
  private FrameLayout emptyLayout;

  private OnItemClickListener onItemClickListener;
  private OnItemLongClickListener onItemLongClickListener;
  private OnItemChildClickListener onItemChildClickListener;
  private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

  private final BaseLoadMoreModule loadMoreModule;
  private final BaseUpFetchModule upFetchModule;

  private RecyclerView recyclerView;
  private Context lastContext;

  public BaseQuickAdapter(int layoutResId, List<T> data) {
    this.layoutResId = layoutResId;
    this.data = data == null ? new ArrayList<>() : data;
    this.loadMoreModule = this instanceof LoadMoreModule ? new BaseLoadMoreModule(this) : null;
    this.upFetchModule = this instanceof UpFetchModule ? new BaseUpFetchModule(this) : null;
  }

  public BaseQuickAdapter(int layoutResId) {
    this(layoutResId, null);
  }

  public BaseQuickAdapter() {
    this(0, null);
  }

  // ---- binding, to be given by subclasses ----

  /** Fills the row {@code holder} with {@code item}. */
  protected abstract void convert(VH holder, T item);

  /** Partial bind with the payloads given to notifyItemChanged; does nothing unless overridden. */
  protected void convert(VH holder, T item, List<Object> payloads) {
  }

  /** Called once per created item row holder (not for header, footer, empty or load-more rows). */
  protected void onItemViewHolderCreated(VH viewHolder, int viewType) {
  }

  /** The view type of the item at {@code position} in the data. */
  protected int getDefItemViewType(int position) {
    return 0;
  }

  /** The number of item rows; the data size unless overridden. */
  public int getDefItemCount() {
    return data.size();
  }

  protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
    return createBaseViewHolder(parent, layoutResId);
  }

  protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
    return createBaseViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
  }

  /**
   * Makes the holder of the adapter's declared holder class (the second type argument), so that a
   * BaseDataBindingHolder or an own holder subclass comes back; plain BaseViewHolder otherwise.
   */
  @SuppressWarnings("unchecked")
  protected VH createBaseViewHolder(View view) {
    Class<?> holderClass = findHolderClass();
    if (holderClass != null && holderClass != BaseViewHolder.class) {
      VH holder = instantiateHolder(holderClass, view);
      if (holder != null) {
        return holder;
      }
    }
    return (VH) new BaseViewHolder(view);
  }

  private Class<?> findHolderClass() {
    Class<?> type = getClass();
    while (type != null && type != Object.class) {
      Type superType = type.getGenericSuperclass();
      if (superType instanceof ParameterizedType) {
        for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
          Class<?> raw = null;
          if (argument instanceof Class) {
            raw = (Class<?>) argument;
          } else if (argument instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) argument).getRawType();
            if (rawType instanceof Class) {
              raw = (Class<?>) rawType;
            }
          }
          if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
            return raw;
          }
        }
      }
      type = type.getSuperclass();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private VH instantiateHolder(Class<?> holderClass, View view) {
    try {
      if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
        Constructor<?> constructor =
            holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
        constructor.setAccessible(true);
        return (VH) constructor.newInstance(this, view);
      }
      Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
      constructor.setAccessible(true);
      return (VH) constructor.newInstance(view);
    } catch (ReflectiveOperationException e) {
      // as the library does: a holder that cannot be made for this view (e.g. a BaseDataBindingHolder over the
      // header/footer frame, which is no binding layout) is logged and the row gets a plain BaseViewHolder
      android.util.Log.w("BaseQuickAdapter", "cannot create " + holderClass.getName() + ", using BaseViewHolder",
          e.getCause() != null ? e.getCause() : e);
      return null;
    }
  }

  // ---- RecyclerView.Adapter ----

  @Override
  public int getItemCount() {
    if (hasEmptyView()) {
      return 1;
    }
    int loadMore = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
    return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + loadMore;
  }

  @Override
  public int getItemViewType(int position) {
    if (hasEmptyView()) {
      return EMPTY_VIEW;
    }
    int headerCount = getHeaderLayoutCount();
    if (position < headerCount) {
      return HEADER_VIEW;
    }
    int adjusted = position - headerCount;
    int itemCount = getDefItemCount();
    if (adjusted < itemCount) {
      return getDefItemViewType(adjusted);
    }
    adjusted -= itemCount;
    return adjusted < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
  }

  @Override
  @SuppressWarnings("unchecked")
  public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    lastContext = parent.getContext();
    switch (viewType) {
      case LOAD_MORE_VIEW:
        return (VH) loadMoreModule.createLoadMoreViewHolder(parent);
      case HEADER_VIEW:
        return createBaseViewHolder(detach(headerLayout));
      case FOOTER_VIEW:
        return createBaseViewHolder(detach(footerLayout));
      case EMPTY_VIEW:
        return createBaseViewHolder(detach(emptyLayout));
      default:
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder, viewType);
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }
  }

  private static View detach(View view) {
    ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(view);
    }
    return view;
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    if (upFetchModule != null) {
      upFetchModule.autoUpFetch(position);
    }
    if (loadMoreModule != null) {
      loadMoreModule.autoLoadMore(position);
    }
    switch (holder.getItemViewType()) {
      case LOAD_MORE_VIEW:
        loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        break;
      case HEADER_VIEW:
      case FOOTER_VIEW:
      case EMPTY_VIEW:
        break;
      default:
        convert(holder, getItem(position - getHeaderLayoutCount()));
        break;
    }
  }

  @Override
  public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
      return;
    }
    if (upFetchModule != null) {
      upFetchModule.autoUpFetch(position);
    }
    if (loadMoreModule != null) {
      loadMoreModule.autoLoadMore(position);
    }
    switch (holder.getItemViewType()) {
      case LOAD_MORE_VIEW:
        loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        break;
      case HEADER_VIEW:
      case FOOTER_VIEW:
      case EMPTY_VIEW:
        break;
      default:
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        break;
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    this.lastContext = recyclerView.getContext();
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    if (manager instanceof GridLayoutManager) {
      GridLayoutManager grid = (GridLayoutManager) manager;
      GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
      grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          if (isFixedViewType(getItemViewType(position))) {
            return grid.getSpanCount();
          }
          return previous != null ? previous.getSpanSize(position) : 1;
        }
      });
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  @Override
  public void onViewAttachedToWindow(VH holder) {
    super.onViewAttachedToWindow(holder);
    if (isFixedViewType(holder.getItemViewType())) {
      ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
      if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
        ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
      }
    }
  }

  /** Header, footer, empty and load-more rows. */
  protected boolean isFixedViewType(int type) {
    return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
  }

  // ---- context and list ----

  public Context getContext() {
    if (recyclerView != null) {
      return recyclerView.getContext();
    }
    if (lastContext != null) {
      return lastContext;
    }
    throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
  }

  public RecyclerView getRecyclerViewOrNull() {
    return recyclerView;
  }

  /** The view with {@code viewId} in the row at adapter {@code position}, if that row is laid out. */
  public View getViewByPosition(int position, int viewId) {
    if (recyclerView == null) {
      return null;
    }
    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
    if (!(holder instanceof BaseViewHolder)) {
      return null;
    }
    return ((BaseViewHolder) holder).getViewOrNull(viewId);
  }

  // ---- data ----

  public List<T> getData() {
    return data;
  }

  public T getItem(int position) {
    return data.get(position);
  }

  /** The index of {@code item} in the data, or -1. */
  public int getItemPosition(T item) {
    return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
  }

  /** Uses {@code list} itself as the data (no copy) and redraws the list. */
  public void setNewInstance(List<T> list) {
    if (list == data) {
      return;
    }
    data = list == null ? new ArrayList<>() : list;
    onDataReplaced();
  }

  /** Same as setNewInstance. */
  public void setNewData(List<T> list) {
    setNewInstance(list);
  }

  /** Replaces the contents of the data with {@code list} and redraws the list. */
  public void setList(Collection<? extends T> list) {
    if (list != data) {
      List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
      try {
        data.clear();
        data.addAll(items);
      } catch (UnsupportedOperationException readOnly) {
        data = items;
      }
    }
    onDataReplaced();
  }

  private void onDataReplaced() {
    if (loadMoreModule != null) {
      loadMoreModule.reset();
    }
    notifyDataSetChanged();
    if (loadMoreModule != null) {
      loadMoreModule.checkDisableLoadMoreIfNotFullPage();
    }
  }

  public void addData(T item) {
    data.add(item);
    notifyItemInserted(data.size() + getHeaderLayoutCount());
    compatibilityDataSizeChanged(1);
  }

  public void addData(int position, T item) {
    data.add(position, item);
    notifyItemInserted(position + getHeaderLayoutCount());
    compatibilityDataSizeChanged(1);
  }

  /** Appends {@code items}; null or empty adds nothing. */
  public void addData(Collection<? extends T> items) {
    if (items == null || items.isEmpty()) {
      return;
    }
    data.addAll(items);
    notifyItemRangeInserted(data.size() - items.size() + getHeaderLayoutCount(), items.size());
    compatibilityDataSizeChanged(items.size());
  }

  public void addData(int position, Collection<? extends T> items) {
    if (items == null || items.isEmpty()) {
      return;
    }
    data.addAll(position, items);
    notifyItemRangeInserted(position + getHeaderLayoutCount(), items.size());
    compatibilityDataSizeChanged(items.size());
  }

  public void removeAt(int position) {
    if (position >= data.size()) {
      return;
    }
    data.remove(position);
    int internalPosition = position + getHeaderLayoutCount();
    notifyItemRemoved(internalPosition);
    compatibilityDataSizeChanged(0);
    notifyItemRangeChanged(internalPosition, data.size() - internalPosition);
  }

  public void remove(T item) {
    int index = data.indexOf(item);
    if (index == -1) {
      return;
    }
    removeAt(index);
  }

  /** When the data went from empty to {@code size} items, the whole list changes (empty view). */
  protected void compatibilityDataSizeChanged(int size) {
    if (data.size() == size) {
      notifyDataSetChanged();
    }
  }

  // ---- header and footer ----

  public LinearLayout getFooterLayout() {
    return footerLayout != null && footerLayout.getChildCount() > 0 ? footerLayout : null;
  }

  public boolean hasHeaderLayout() {
    return headerLayout != null && headerLayout.getChildCount() > 0;
  }

  private boolean hasFooterLayout() {
    return footerLayout != null && footerLayout.getChildCount() > 0;
  }

  public int getHeaderLayoutCount() {
    return hasHeaderLayout() ? 1 : 0;
  }

  public int getFooterLayoutCount() {
    return hasFooterLayout() ? 1 : 0;
  }

  private int getHeaderViewPosition() {
    return 0;
  }

  private int getFooterViewPosition() {
    return getHeaderLayoutCount() + getDefItemCount();
  }

  private static LinearLayout newRowLayout(View child, int orientation) {
    LinearLayout layout = new LinearLayout(child.getContext());
    layout.setOrientation(orientation);
    if (orientation == LinearLayout.VERTICAL) {
      layout.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    } else {
      layout.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    return layout;
  }

  public int addHeaderView(View view) {
    return addHeaderView(view, -1, LinearLayout.VERTICAL);
  }

  /** Adds {@code view} to the header row at {@code index} (-1 or out of range: at the end). */
  private int addHeaderView(View view, int index, int orientation) {
    if (headerLayout == null) {
      headerLayout = newRowLayout(view, orientation);
    }
    int childCount = headerLayout.getChildCount();
    int at = index < 0 || index > childCount ? childCount : index;
    detach(view);
    headerLayout.addView(view, at);
    if (headerLayout.getChildCount() == 1) {
      notifyItemInserted(getHeaderViewPosition());
    }
    return at;
  }

  public int addFooterView(View view) {
    return addFooterView(view, -1, LinearLayout.VERTICAL);
  }

  /** Adds {@code view} to the footer row at {@code index} (-1 or out of range: at the end). */
  public int addFooterView(View view, int index, int orientation) {
    if (footerLayout == null) {
      footerLayout = newRowLayout(view, orientation);
    }
    int childCount = footerLayout.getChildCount();
    int at = index < 0 || index > childCount ? childCount : index;
    detach(view);
    footerLayout.addView(view, at);
    if (footerLayout.getChildCount() == 1) {
      notifyItemInserted(getFooterViewPosition());
    }
    return at;
  }

  /** Puts {@code view} in place of the footer view at {@code index}, or adds it if there is none. */
  public int setFooterView(View view, int index, int orientation) {
    if (footerLayout == null || footerLayout.getChildCount() <= index) {
      return addFooterView(view, index, orientation);
    }
    footerLayout.removeViewAt(index);
    detach(view);
    footerLayout.addView(view, index);
    return index;
  }

  /** Removes every header view, and the header row with them. */
  public void removeAllHeaderView() {
    if (hasHeaderLayout()) {
      headerLayout.removeAllViews();
      notifyItemRemoved(getHeaderViewPosition());
    }
  }

  /** Removes every footer view, and the footer row with them. */
  public void removeAllFooterView() {
    if (hasFooterLayout()) {
      footerLayout.removeAllViews();
      notifyItemRemoved(getFooterViewPosition());
    }
  }

  // ---- empty view ----

  /** Shows {@code emptyView} as the only row while the data is empty. */
  public void setEmptyView(View emptyView) {
    int oldCount = getItemCount();
    boolean insert = false;
    if (emptyLayout == null) {
      emptyLayout = new FrameLayout(emptyView.getContext());
      ViewGroup.LayoutParams params = emptyView.getLayoutParams();
      emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
          params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
          params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
      insert = true;
    } else {
      ViewGroup.LayoutParams params = emptyView.getLayoutParams();
      if (params != null) {
        ViewGroup.LayoutParams own = emptyLayout.getLayoutParams();
        own.width = params.width;
        own.height = params.height;
        emptyLayout.setLayoutParams(own);
      }
    }
    emptyLayout.removeAllViews();
    detach(emptyView);
    emptyLayout.addView(emptyView);
    if (insert && hasEmptyView()) {
      if (getItemCount() > oldCount) {
        notifyItemInserted(0);
      } else {
        notifyDataSetChanged();
      }
    }
  }

  public boolean hasEmptyView() {
    return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
  }

  // ---- load more / up fetch ----

  /** The load-more module; the adapter must implement LoadMoreModule. */
  public BaseLoadMoreModule getLoadMoreModule() {
    if (loadMoreModule == null) {
      throw new IllegalStateException("The adapter does not implement LoadMoreModule");
    }
    return loadMoreModule;
  }

  /** The up-fetch module; the adapter must implement UpFetchModule. */
  public BaseUpFetchModule getUpFetchModule() {
    if (upFetchModule == null) {
      throw new IllegalStateException("The adapter does not implement UpFetchModule");
    }
    return upFetchModule;
  }

  // ---- clicks ----

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    this.onItemLongClickListener = listener;
  }

  OnItemLongClickListener getOnItemLongClickListener() {
    return onItemLongClickListener;
  }

  public void setOnItemChildClickListener(OnItemChildClickListener listener) {
    this.onItemChildClickListener = listener;
  }

  OnItemChildClickListener getOnItemChildClickListener() {
    return onItemChildClickListener;
  }

  /** Child views (by id) of each row whose clicks go to the OnItemChildClickListener. */
  public void addChildClickViewIds(int... viewIds) {
    for (int id : viewIds) {
      childClickViewIds.add(id);
    }
  }

  /** Hooks the row and its registered child views up to the listeners set by now. */
  protected void bindViewClickListener(VH viewHolder, int viewType) {
    if (onItemClickListener != null) {
      viewHolder.itemView.setOnClickListener(v -> {
        int position = dataPosition(viewHolder);
        if (position != RecyclerView.NO_POSITION) {
          setOnItemClick(v, position);
        }
      });
    }
    if (onItemLongClickListener != null) {
      viewHolder.itemView.setOnLongClickListener(v -> {
        int position = dataPosition(viewHolder);
        return position != RecyclerView.NO_POSITION && setOnItemLongClick(v, position);
      });
    }
    if (onItemChildClickListener != null) {
      for (int id : childClickViewIds) {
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
            setOnItemChildClick(v, position);
          }
        });
      }
    }
  }

  /** The data index of the row held by {@code viewHolder}, or NO_POSITION. */
  protected int dataPosition(RecyclerView.ViewHolder viewHolder) {
    int position = viewHolder.getBindingAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return position;
    }
    return position - getHeaderLayoutCount();
  }

  /** Passes a row click (data {@code position}) to the OnItemClickListener. */
  protected void setOnItemClick(View v, int position) {
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(this, v, position);
    }
  }

  protected boolean setOnItemLongClick(View v, int position) {
    return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, v, position);
  }

  protected void setOnItemChildClick(View v, int position) {
    if (onItemChildClickListener != null) {
      onItemChildClickListener.onItemChildClick(this, v, position);
    }
  }
}
