/*
 * Snaps a list that uses ViewPagerLayoutManager to whole pages. As the fling listener, it turns a
 * fast horizontal fling into a smooth scroll to the neighbouring page. As a scroll listener, it
 * centres the nearest page once a scroll that really moved comes to rest. Both paths ask the
 * layout manager for the remaining distance, and both do nothing when the RecyclerView uses
 * another layout manager.
 */
package com.ellarix.common.view.carousel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 配合 {@link ViewPagerLayoutManager}：滑动停下或快速甩动后，让最近的（甩动时为相邻的）一页停在正中。
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView mRecyclerView;
    /**
     * Set by any real movement and cleared at idle, so an idle state reached without movement
     * starts no snap.
     */
    private boolean mScrolled;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                mScrolled = false;
                snapToCenter();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same list again returns early, so the scroll listener is not added twice.
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            // The previous list is unhooked first, so only one list drives this helper at a time.
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
            recyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = layoutManager();
        if (layoutManager == null) {
            return false;
        }
        int minVelocity = mRecyclerView.getMinFlingVelocity();
        // Slow horizontal flings return false, leaving the fling to RecyclerView's own handling;
        // the later idle state then centres a page.
        if (Math.abs(velocityX) < minVelocity) {
            return false;
        }
        // Only the sign of the velocity matters, so one fling moves at most one page.
        int dx = layoutManager.getOffsetToPage(velocityX > 0 ? 1 : -1);
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
        // Returning true consumes the fling, so RecyclerView does not also fling freely.
        return true;
    }

    private void snapToCenter() {
        ViewPagerLayoutManager layoutManager = layoutManager();
        if (layoutManager == null) {
            return;
        }
        int dx = layoutManager.getOffsetToCenter();
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
    }

    private ViewPagerLayoutManager layoutManager() {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        return layoutManager instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager) layoutManager : null;
    }
}
