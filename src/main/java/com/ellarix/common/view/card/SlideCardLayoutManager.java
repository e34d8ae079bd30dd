/*
 * Stacks every adapter item centred in the RecyclerView, with the last position on top at full
 * size. The item beneath the top is parked 100 px to the right and position 0 is parked 100 px to
 * the left, both at 0.9 scale. The rest sit centred at 0.9 scale behind them, matching the poses
 * SlideCardCallBack animates toward. Horizontal scroll requests are scaled by speedRatio.
 */
package com.ellarix.common.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * className: SlideCardLayoutManager
 * describe:  滑动卡片效果-设置卡片宽高、居中、偏移、摆放位置
 */
public class SlideCardLayoutManager extends RecyclerView.LayoutManager {
    private final int MAX_CARD_COUNT = 3;
    private final float SCALE_RATIO = 0.1f;
    private final float TRANSITION_Y = 100;
    private double speedRatio = 0.3;    //设置滚动速度


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //先detach所有的View，方便后面缓存和排版
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();

        for (int position = 0; position < itemCount; position++) {
            //从缓存获取View
            View childView = recycler.getViewForPosition(position);
            addView(childView);
            measureChildWithMargins(childView, 0, 0);

            int width = getDecoratedMeasuredWidth(childView);
            int height = getDecoratedMeasuredHeight(childView);

            //计算摆放位置，居中
            int childLeft = (getWidth() - width) / 2;
            int childTop = (getHeight() - height) / 2;

            layoutDecoratedWithMargins(childView, childLeft, childTop, childLeft + width, childTop + height);
            // Counts from the top: with 5 items, position 4 is index 0, position 3 is index 1 and
            // position 0 is index 4, the left card. With 2 items, position 0 is index 1 and so
            // goes right.
            int positionIndex = itemCount - position - 1;
            // Resets the Z the swipe animation raised, so drawing order falls back to the order
            // the views were added.
            childView.setTranslationZ(1);
            if (positionIndex == 0) {
                childView.setTranslationX(0);
                childView.setScaleX(1);
                childView.setScaleY(1);
            } else if (positionIndex == 1) {
                childView.setTranslationX(TRANSITION_Y);
                childView.setScaleX(0.9f);
                childView.setScaleY(0.9f);
            } else if (positionIndex == itemCount - 1) {
                childView.setTranslationX(-TRANSITION_Y);
                childView.setScaleX(0.9f);
                childView.setScaleY(0.9f);
            } else {
                childView.setTranslationX(0);
                childView.setScaleX(0.9f);
                childView.setScaleY(0.9f);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = (int) (speedRatio * dx);
        int travelX = super.scrollHorizontallyBy(travel, recycler, state);
        // When the base class consumes exactly the scaled distance, the full dx is reported
        // instead.
        if (travelX == (int) (speedRatio * dx)) {
            travelX = dx;
        }
        return travelX;
    }

    /**
     * 给个函数外部设置速度
     *
     * @param ration 滚动速度比例
     */
    public void setSpeedRatio(double ration) {
        speedRatio = ration;
    }


}
