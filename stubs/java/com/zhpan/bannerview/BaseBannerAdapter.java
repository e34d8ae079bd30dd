// Stand-in for BannerViewPager (not served by the registry): the RecyclerView adapter behind a banner.
// It inflates getLayoutId pages, maps the (possibly looping) pager position to the real item and
// calls bindData with it.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Page count offered to the pager while looping; the start page sits in the middle. */
    static final int LOOP_PAGE_COUNT = 1 << 20;

    protected final List<T> mList = new ArrayList<>();
    private boolean mCanLoop;
    private OnPageClick mPageClick;

    interface OnPageClick {
        void onPageClick(View clickedView, int position);
    }

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return createViewHolder(parent, itemView, viewType);
    }

    /** Makes the holder for an inflated page; subclasses may prepare the page view here. */
    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPageClick != null) {
                    mPageClick.onPageClick(v, realPosition);
                }
            }
        });
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public final int getItemCount() {
        return isLooping() ? LOOP_PAGE_COUNT : mList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    protected int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void removeAt(int position) {
        mList.remove(position);
    }

    int getListSize() {
        return mList.size();
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    void setPageClick(OnPageClick pageClick) {
        mPageClick = pageClick;
    }

    public int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : ((position % size) + size) % size;
    }

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
