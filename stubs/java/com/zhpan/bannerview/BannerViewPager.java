// Stand-in for BannerViewPager (not served by the registry): a banner built on a ViewPager2. Pages come
// from a BaseBannerAdapter; it can loop (a long run of pages mapped onto the items), auto-play on a
// Handler at the set interval (paused while touched, detached or when the bound lifecycle pauses),
// show neighbouring pages (reveal width, page margin), and drives an indicator. Page callbacks and
// getCurrentItem/setCurrentItem use real item positions.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.IndicatorGravity;
import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.utils.IndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private IIndicator mIndicator;
    private View mIndicatorView;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mScrollDuration;
    private int mPageMargin;
    private int mRevealWidth;
    private int mPageStyle = PageStyle.NORMAL;
    /** Set by setIndicatorVisibility; null leaves the indicator view's own visibility alone. */
    private Integer mIndicatorVisibility;
    private int mIndicatorGravity = IndicatorGravity.CENTER;
    private int[] mIndicatorMargin;
    private Lifecycle mLifecycle;

    private int mCurrentPosition;
    private boolean mLooping;
    private boolean mCallbackRegistered;
    private boolean mSelectionDispatched;
    private ValueAnimator mScrollAnimator;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            mLooping = false;
            if (!canAutoPlay()) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (!mAdapter.isLooping() && next >= mAdapter.getListSize()) {
                mViewPager.setCurrentItem(0, false);
            } else {
                smoothScrollTo(next);
            }
            startLoop();
        }
    };

    private final ViewPager2.OnPageChangeCallback mInnerCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mAdapter == null || mAdapter.getListSize() == 0) {
                return;
            }
            int real = mAdapter.getRealPosition(position);
            for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
            if (mIndicator != null) {
                mIndicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mAdapter == null || mAdapter.getListSize() == 0) {
                return;
            }
            dispatchSelected(mAdapter.getRealPosition(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPageScrollStateChanged(state);
            }
            if (mIndicator != null) {
                mIndicator.onPageScrollStateChanged(state);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no custom XML attributes from attrs, which go only to the RelativeLayout
     * constructor, so interval, looping, auto-play and indicator settings come only from the
     * setters. The library's constructor reads its banner attributes from attrs.
     */
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        IndicatorView indicatorView = new IndicatorView(context);
        setIndicatorViewInternal(indicatorView, indicatorView);
    }

    // ---- data and pages ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public BaseBannerAdapter getAdapter() {
        return mAdapter;
    }

    public void create() {
        create(null);
    }

    public void create(List<? extends T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        if (data != null) {
            mAdapter.setData(data);
        }
        mAdapter.setCanLoop(mCanLoop);
        if (!mCallbackRegistered) {
            mViewPager.registerOnPageChangeCallback(mInnerCallback);
            mCallbackRegistered = true;
        }
        mViewPager.setAdapter(mAdapter);
        applyPageStyle();
        resetToFirstPage();
    }

    public void refreshData(List<? extends T> list) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData(list);
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.notifyDataSetChanged();
        resetToFirstPage();
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<T>() : mAdapter.getData();
    }

    public void removeItem(int position) {
        if (mAdapter == null || position < 0 || position >= mAdapter.getListSize()) {
            return;
        }
        stopLoop();
        int current = mCurrentPosition;
        mAdapter.removeAt(position);
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.notifyDataSetChanged();
        int size = mAdapter.getListSize();
        int target = Math.max(0, Math.min(current > position ? current - 1 : current, size - 1));
        updateIndicatorPages();
        moveTo(target);
        startLoop();
    }

    private void resetToFirstPage() {
        updateIndicatorPages();
        moveTo(0);
        startLoop();
    }

    /** Jumps (without animation) to the real position and makes sure the selection is reported. */
    private void moveTo(int realPosition) {
        int size = mAdapter == null ? 0 : mAdapter.getListSize();
        if (size == 0) {
            mCurrentPosition = 0;
            return;
        }
        int raw = realPosition;
        if (mAdapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_PAGE_COUNT / 2;
            raw = middle - middle % size + realPosition;
        }
        mSelectionDispatched = false;
        mViewPager.setCurrentItem(raw, false);
        if (!mSelectionDispatched) {
            dispatchSelected(realPosition);
        }
    }

    private void dispatchSelected(int real) {
        mSelectionDispatched = true;
        mCurrentPosition = real;
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(real);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(real);
        }
    }

    public int getCurrentItem() {
        return mCurrentPosition;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getListSize() == 0) {
            return;
        }
        int size = mAdapter.getListSize();
        item = Math.max(0, Math.min(item, size - 1));
        int raw = item;
        if (mAdapter.isLooping()) {
            raw = mViewPager.getCurrentItem() + (item - mAdapter.getRealPosition(mViewPager.getCurrentItem()));
        }
        if (smoothScroll) {
            smoothScrollTo(raw);
        } else {
            mViewPager.setCurrentItem(raw, false);
        }
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
        return this;
    }

    // ---- behaviour ----

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    private void applyPageStyle() {
        View child = mViewPager.getChildAt(0);
        if (!(child instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) child;
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mPageStyle == PageStyle.NORMAL) {
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            int padding = mRevealWidth + mPageMargin;
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(1);
            if (mPageStyle == PageStyle.MULTI_PAGE_OVERLAP || mPageStyle == PageStyle.MULTI_PAGE_SCALE) {
                final boolean overlap = mPageStyle == PageStyle.MULTI_PAGE_OVERLAP;
                transformer.addTransformer(new ViewPager2.PageTransformer() {
                    @Override
                    public void transformPage(@NonNull View page, float position) {
                        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                        page.setScaleY(scale);
                        if (overlap) {
                            page.setScaleX(scale);
                        }
                    }
                });
            }
        }
        mViewPager.setPageTransformer(transformer);
    }

    // ---- auto play ----

    private boolean canAutoPlay() {
        return mAutoPlay && mAdapter != null && mAdapter.getListSize() > 1 && mViewPager.getAdapter() == mAdapter;
    }

    public void startLoop() {
        if (!mLooping && canAutoPlay() && isAttachedToWindow()) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
        mLooping = false;
    }

    private void smoothScrollTo(final int raw) {
        int current = mViewPager.getCurrentItem();
        View child = mViewPager.getChildAt(0);
        int pageWidth = child == null ? 0 : child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
        if (mScrollDuration <= 0 || pageWidth <= 0 || Math.abs(raw - current) != 1
                || mScrollAnimator != null || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(raw, true);
            return;
        }
        final float direction = raw > current ? -1f : 1f;
        mScrollAnimator = ValueAnimator.ofInt(0, pageWidth);
        mScrollAnimator.setDuration(mScrollDuration);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mLast;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (mViewPager.isFakeDragging()) {
                    mViewPager.fakeDragBy(direction * (value - mLast));
                }
                mLast = value;
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
                mScrollAnimator = null;
            }
        });
        mScrollAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
        mLifecycle = null;
    }

    // ---- indicator ----

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (indicator instanceof View) {
            setIndicatorViewInternal(indicator, (View) indicator);
        } else {
            setIndicatorViewInternal(indicator, null);
        }
        return this;
    }

    private void setIndicatorViewInternal(IIndicator indicator, View view) {
        if (mIndicatorView != null && mIndicatorView.getParent() == this) {
            removeView(mIndicatorView);
        }
        mIndicator = indicator;
        mIndicatorView = view;
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutIndicator();
        }
        if (view != null && view.getParent() == this && mIndicatorVisibility != null) {
            view.setVisibility(mIndicatorVisibility);
        }
        updateIndicatorPages();
    }

    private void layoutIndicator() {
        if (mIndicatorView == null || mIndicatorView.getParent() != this) {
            return;
        }
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        if (mIndicatorGravity == IndicatorGravity.START) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (mIndicatorGravity == IndicatorGravity.END) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        int[] m = mIndicatorMargin;
        if (m == null) {
            int d = IndicatorUtils.dp2px(10);
            m = new int[]{d, d, d, d};
        }
        lp.setMargins(m[0], m[1], m[2], m[3]);
        mIndicatorView.setLayoutParams(lp);
    }

    private void updateIndicatorPages() {
        if (mIndicator == null) {
            return;
        }
        mIndicator.setPageSize(mAdapter == null ? 0 : mAdapter.getListSize());
        mIndicator.notifyDataChanged();
    }

    private BaseIndicatorView baseIndicator() {
        return mIndicator instanceof BaseIndicatorView ? (BaseIndicatorView) mIndicator : null;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        if (mIndicatorView != null && mIndicatorView.getParent() == this) {
            mIndicatorView.setVisibility(visibility);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setSlideMode(slideMode);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setSliderColor(normalColor, checkedColor);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setIndicatorStyle(style);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setSliderHeight((float) height);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setSliderWidth((float) width);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        BaseIndicatorView indicator = baseIndicator();
        if (indicator != null) {
            indicator.setSliderGap((float) gap);
            indicator.notifyDataChanged();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin = new int[]{left, top, right, bottom};
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        layoutIndicator();
        return this;
    }
}
