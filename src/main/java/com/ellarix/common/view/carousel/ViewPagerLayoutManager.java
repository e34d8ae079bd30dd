/*
 * A horizontal RecyclerView layout whose single source of position is mOffset: the page at the
 * centre is mOffset / mInterval, and every layout pass rebuilds the children around that page.
 * onLayoutChildren measures the first item and asks the subclass for the interval before placing
 * anything, so until the first layout the distance helpers return 0 and getCurrentPosition returns
 * NO_POSITION. scrollHorizontallyBy moves the offset by finger pixels times mMoveSpeed, clamped to
 * the real range unless infinite. getOffsetToCenter and getOffsetToPage turn page targets back
 * into finger pixels. Page changes are reported after layouts and when scrolling turns idle.
 */
package com.ellarix.common.view.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 横向翻页式的 LayoutManager 基类：条目中心依次相隔 {@link #setInterval()}，当前页停在正中，
 * 其余条目由子类按离中心的距离做变换（{@link #setItemViewProperty}）。
 * 可循环（{@link #setInfinite}），可限制同时显示的条目数（{@link #setMaxVisibleItemCount}）。
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    /** Width of an item, read from the first item on each layout. */
    protected int mDecoratedMeasurement;
    /** Height of an item. */
    protected int mDecoratedMeasurementInOther;
    /** Distance between the centres of neighbouring items. */
    protected float mInterval;
    /** Scroll position: mOffset / mInterval is the (fractional) page in the middle. */
    protected float mOffset;

    /**
     * When true, the offset is never clamped and item indices wrap with floorMod.
     */
    private boolean mInfinite;
    /**
     * Any value below 1 means the visible count is worked out from the width.
     */
    private int mMaxVisibleItemCount = -1;
    private float mMoveSpeed = 1f;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * The last page sent to the listener, so onPageSelected fires once per change.
     */
    private int mLastPage = RecyclerView.NO_POSITION;

    /** 相邻条目中心的距离（px）。 */
    protected abstract float setInterval();

    /**
     * 按条目离中心的距离变换条目。
     *
     * @param targetOffset 条目中心相对列表中心的距离（px），负数在左
     */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /** 滚到最后一个后是否接着显示第一个。 */
    public void setInfinite(boolean infinite) {
        if (mInfinite == infinite) {
            return;
        }
        mInfinite = infinite;
        // In infinite mode the offset can lie far outside the real range. Example: page 13 of 5
        // items becomes page 3, keeping the same item in the middle once clamping applies again.
        if (!infinite && getItemCount() > 0 && mInterval > 0) {
            // Back to the same page inside the real range.
            mOffset = getCurrentPosition() * mInterval;
        }
        requestLayout();
    }

    /** 同时显示的最多条目数（以当前页为中心），小于 1 表示不限。 */
    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        if (mMaxVisibleItemCount == maxVisibleItemCount) {
            return;
        }
        mMaxVisibleItemCount = maxVisibleItemCount;
        requestLayout();
    }

    /** 手指移动 1px 时条目移动的距离（px）。 */
    public void setMoveSpeed(float moveSpeed) {
        mMoveSpeed = moveSpeed;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views from the old adapter cannot be reused. The new list starts at page 0, and its
        // first page is reported as a change from NO_POSITION.
        removeAllViews();
        mOffset = 0;
        mLastPage = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            // An empty list drops all views and resets the position, so a later list starts at
            // page 0.
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // Only the first item is measured, and its size stands for every item. It is recycled at
        // once and fetched again by layoutItems.
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        mDecoratedMeasurement = getDecoratedMeasuredWidth(first);
        mDecoratedMeasurementInOther = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        // The interval is asked for only now that the item size is known.
        mInterval = setInterval();
        if (!mInfinite) {
            // A shrinking list can leave the offset past the last page; clamping pulls it back to
            // the last item.
            mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        }
        layoutItems(recycler);
        notifyPageIfChanged();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing scrolls before the first layout has set an interval, or when there are no
        // children.
        if (getChildCount() == 0 || dx == 0 || mInterval <= 0) {
            return 0;
        }
        // Finger pixels become offset pixels. Example: moveSpeed 0.5 and dx 40 move the items by
        // 20px.
        float delta = dx * mMoveSpeed;
        float target = mOffset + delta;
        if (!mInfinite) {
            target = Math.max(0, Math.min(target, maxOffset()));
        }
        float moved = target - mOffset;
        mOffset = target;
        layoutItems(recycler);
        // Returns the part of dx actually used, in finger pixels, so RecyclerView sees the edge
        // when clamping shortened the move. Example: speed 1, 40px asked for 10px before the end,
        // returns 10.
        return mMoveSpeed == 0 ? 0 : Math.round(moved / mMoveSpeed);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        // Checking again at idle reports the page where a smooth scroll or fling settled.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPageIfChanged();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps to the real copy of the page even in infinite mode; the items are placed at the
        // next layout.
        mOffset = position * mInterval;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount() || mInterval <= 0) {
            return;
        }
        float page = mOffset / mInterval;
        float target = position;
        if (mInfinite) {
            // Go the short way round to the nearest copy of that page.
            int count = getItemCount();
            // The target copy of the position is taken from the current lap and from one lap on
            // either side, and the closest wins. Example: 5 items, page 9.2, position 1 gives base
            // 6 and candidates 1 and 11; 11 wins at 1.8 pages away.
            float base = (float) Math.floor(page / count) * count + position;
            target = base;
            for (float candidate : new float[]{base - count, base + count}) {
                if (Math.abs(candidate - page) < Math.abs(target - page)) {
                    target = candidate;
                }
            }
        }
        float distance = (target - page) * mInterval;
        // Divided by the speed because the smooth scroll goes back through scrollHorizontallyBy,
        // which multiplies by mMoveSpeed.
        recyclerView.smoothScrollBy(Math.round(distance / mMoveSpeed), 0);
    }

    /** 当前页（正中的条目）的位置。 */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || mInterval <= 0) {
            return RecyclerView.NO_POSITION;
        }
        // floorMod maps negative and wrapped pages into 0..count-1. Example: offset -250 with
        // interval 100 rounds to -2, which with 5 items gives 3.
        return Math.floorMod(Math.round(mOffset / mInterval), count);
    }

    /** 把最近的一页滚到正中还需要滚动的距离（手指移动的 px）。 */
    public int getOffsetToCenter() {
        if (mInterval <= 0) {
            return 0;
        }
        // Example: offset 260 with interval 100 targets 300 and returns 40 at speed 1.
        float target = Math.round(mOffset / mInterval) * mInterval;
        return Math.round((target - mOffset) / mMoveSpeed);
    }

    /** 翻到相邻的页还需要滚动的距离，direction 为 1 向后、-1 向前。 */
    public int getOffsetToPage(int direction) {
        if (mInterval <= 0) {
            return 0;
        }
        // The next page in the given direction from where the scroll is now, even part way.
        float page = mOffset / mInterval;
        // From page 2.3, forward goes to 3 and back goes to 2; sitting exactly on page 2, they go
        // to 3 and 1.
        float targetPage = direction > 0 ? (float) Math.floor(page) + 1 : (float) Math.ceil(page) - 1;
        float target = targetPage * mInterval;
        if (!mInfinite) {
            // At either end the clamped target equals the offset, so the result is 0 and the snap
            // helper scrolls nothing.
            target = Math.max(0, Math.min(target, maxOffset()));
        }
        return Math.round((target - mOffset) / mMoveSpeed);
    }

    private float maxOffset() {
        // The offset that centres the last item; 0 for one item or none.
        return Math.max(0, (getItemCount() - 1) * mInterval);
    }

    private void notifyPageIfChanged() {
        int page = getCurrentPosition();
        if (page == RecyclerView.NO_POSITION || page == mLastPage) {
            return;
        }
        int old = mLastPage;
        mLastPage = page;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(page);
            // old is NO_POSITION for the first page reported.
            mOnPageChangeListener.onPageChanged(old, page);
        }
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        // Every child is scrapped and re-added on each pass; earlier positions carry over only
        // through the recycler.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0 || mInterval <= 0) {
            return;
        }
        // The centre index can run past the item count or below 0 in infinite mode; it is mapped
        // to an adapter position only further down.
        int center = Math.round(mOffset / mInterval);
        int before;
        int after;
        if (mMaxVisibleItemCount > 0) {
            // Odd counts split evenly; even counts put the extra item after the centre. Example: 4
            // gives 1 before and 2 after.
            before = (mMaxVisibleItemCount - 1) / 2;
            after = mMaxVisibleItemCount - 1 - before;
        } else {
            // Enough items to cover half the width on each side.
            before = (int) Math.ceil((getWidth() / 2f + mDecoratedMeasurement / 2f) / mInterval);
            after = before;
        }
        // Items further from the centre are added first, so the centre item is drawn on top.
        List<Integer> order = new ArrayList<>();
        for (int distance = Math.max(before, after); distance >= 1; distance--) {
            if (distance <= before) order.add(center - distance);
            if (distance <= after) order.add(center + distance);
        }
        order.add(center);
        Set<Integer> used = new HashSet<>();
        for (int index : order) {
            int adapterPosition = index;
            if (mInfinite) {
                adapterPosition = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            // A RecyclerView can show an item only once, so with few items the copy nearer the
            // centre (added last) wins.
            if (!used.add(adapterPosition)) {
                View shown = findViewByPosition(adapterPosition);
                if (shown != null) {
                    removeAndRecycleView(shown, recycler);
                }
            }
            View view = recycler.getViewForPosition(adapterPosition);
            measureChildWithMargins(view, 0, 0);
            addView(view);
            // The item's distance from the centre in pixels, negative to the left; it also drives
            // the subclass transform.
            float targetOffset = index * mInterval - mOffset;
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Centred horizontally and shifted by its distance; the vertical position is always
            // centred.
            int left = Math.round((getWidth() - width) / 2f + targetOffset);
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            setItemViewProperty(view, targetOffset);
        }
        // Views still in scrap were not re-added this pass and get recycled. The list is copied
        // first because removing changes it.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        /** 当前页从 oldItemPos 换成 newItemPos（第一次为 -1）。 */
        void onPageChanged(int oldItemPos, int newItemPos);
    }
}
