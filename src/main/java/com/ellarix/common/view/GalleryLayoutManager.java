package com.ellarix.common.view;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：选中的条目停在列表中间，第一个和最后一个条目也能滚到中间。
 * 滚动停止时离中心最近的条目成为选中项并回调 {@link OnItemSelectedListener}；
 * 每次布局、滚动后，每个可见条目按它离中心的距离交给 {@link ItemTransformer} 做变换。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private RecyclerView mRecyclerView;
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private int mCurSelectedPosition = RecyclerView.NO_POSITION;

    /**
     * @param orientation RecyclerView.HORIZONTAL (0) 或 RecyclerView.VERTICAL (1)
     */
    public GalleryLayoutManager(int orientation) {
        // The context argument is only used to read xml attributes, which are not used here.
        super(null, orientation, false);
    }

    /**
     * 把本布局装到 recyclerView 上：设置 LayoutManager、居中吸附，并在首尾留出能把条目滚到中间的空白。
     */
    public void attach(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new CenterEdgeDecoration());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelected();
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 当前选中（停在中间）的位置；还没有选中项时为 -1。
     */
    public int getCurSelectedPosition() {
        return mCurSelectedPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        if (mCurSelectedPosition == RecyclerView.NO_POSITION && getItemCount() > 0 && mRecyclerView != null) {
            // Reported after this layout pass, so a listener may scroll or change the adapter.
            mRecyclerView.post(this::updateSelected);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * 平滑滚动，直到 position 的条目停在中间。
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the item's centre onto the list's centre.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 50f / displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return GalleryLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private int parentCenter() {
        if (getOrientation() == HORIZONTAL) {
            return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        }
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private int childCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            return (child.getLeft() + child.getRight()) / 2;
        }
        return (child.getTop() + child.getBottom()) / 2;
    }

    private int childSize(View child) {
        return getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
    }

    /**
     * fraction is the distance of the item's centre from the list's centre, in item sizes,
     * clamped to [-1, 1]: 0 in the middle, negative before it, positive after it.
     */
    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        int center = parentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int size = childSize(child);
            float fraction = size == 0 ? 0f : (childCenter(child) - center) / (float) size;
            fraction = Math.max(-1f, Math.min(1f, fraction));
            mItemTransformer.transformItem(this, child, fraction);
        }
    }

    private void updateSelected() {
        int center = parentCenter();
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int distance = Math.abs(childCenter(child) - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        int position = getPosition(nearest);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mCurSelectedPosition = position;
        if (mOnItemSelectedListener != null && mRecyclerView != null) {
            mOnItemSelectedListener.onItemSelected(mRecyclerView, nearest, position);
        }
    }

    /**
     * Gives the first item enough space before it, and the last one after it, to reach the centre.
     */
    private class CenterEdgeDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int last = state.getItemCount() - 1;
            if (position == RecyclerView.NO_POSITION || (position != 0 && position != last)) {
                return;
            }
            boolean horizontal = getOrientation() == HORIZONTAL;
            int parentSize = horizontal ? parent.getWidth() : parent.getHeight();
            int childSize = measuredSize(view, horizontal);
            int space = Math.max(0, (parentSize - childSize) / 2);
            if (horizontal) {
                if (position == 0) outRect.left = space;
                if (position == last) outRect.right = space;
            } else {
                if (position == 0) outRect.top = space;
                if (position == last) outRect.bottom = space;
            }
        }

        private int measuredSize(View view, boolean horizontal) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int fixed = lp == null ? -1 : (horizontal ? lp.width : lp.height);
            if (fixed > 0) {
                return fixed;
            }
            // The item has not been measured yet on the first pass: measure it on its own.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            return horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }
    }

    /**
     * 按条目离中心的距离变换条目（缩放、透明度等）。
     */
    public interface ItemTransformer {
        /**
         * @param fraction 条目中心离列表中心的距离，以条目大小为单位，范围 [-1, 1]，0 为正中
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
