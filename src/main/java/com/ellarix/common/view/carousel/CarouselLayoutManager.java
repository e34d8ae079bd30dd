/*
 * A card carousel on top of ViewPagerLayoutManager. Card centres sit itemSpace pixels apart, and
 * each card shrinks linearly from full size at the centre to mMinScale one interval away.
 */
package com.ellarix.common.view.carousel;

import android.content.Context;
import android.view.View;

/**
 * 卡片轮播：当前卡片原始大小停在正中，两侧卡片按离中心的距离缩小（最小到 {@link #setMinScale}）
 * 并叠在当前卡片之下。
 */
public class CarouselLayoutManager extends ViewPagerLayoutManager {

    private final int mItemSpace;
    private float mMinScale = 0.5f;

    /**
     * @param itemSpace 相邻卡片中心的距离（px）
     */
    public CarouselLayoutManager(Context context, int itemSpace) {
        mItemSpace = itemSpace;
    }

    /** 离中心一个间距及更远的卡片的缩放比例。 */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
        requestLayout();
    }

    @Override
    protected float setInterval() {
        return mItemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        // The distance is measured in intervals and capped at 1. Example: minScale 0.5 with a card
        // half an interval off gives scale 0.75.
        float distance = mInterval <= 0 ? 0 : Math.min(1f, Math.abs(targetOffset) / mInterval);
        float scale = 1f - (1f - mMinScale) * distance;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
