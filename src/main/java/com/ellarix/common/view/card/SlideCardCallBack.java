/*
 * Lets the user swipe the top card of a stack left or right, and animates the stack while
 * dragging. onChildDraw turns the drag distance into a fraction of 15% of the RecyclerView width.
 * It uses that fraction to shrink the dragged top card and to grow and slide in the card that will
 * replace it. When a swipe completes, onSwiped rotates the shared list and refreshes the adapter,
 * so SlideCardLayoutManager re-lays the cards at the resting scale and offset these constants
 * mirror.
 */
package com.ellarix.common.view.card;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * className: SlideCardCallBack
 * describe: 滑动卡片效果-设置卡片样式
 */
public class SlideCardCallBack extends ItemTouchHelper.SimpleCallback {
    private final float SCALE_RATIO = 0.1f;
    private final float TRANSITION_Y = 100;
    private final float MAX_DISTANCE = 0.15f;
    private RecyclerView.Adapter adapter;
    /**
     * Reordered in place by onSwiped before the adapter is refreshed, so the change shows only if
     * the adapter reads from this same list.
     */
    private ArrayList datas;

    public SlideCardCallBack(RecyclerView.Adapter adapter, ArrayList datas) {
        // No drag directions; only left and right swipes.
        super(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        this.adapter = adapter;
        this.datas = datas;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        View v = target.itemView;

        return true;
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        //水平移动距离缩小为三分之一
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x / 3, y);
    }


    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        Log.i("ssssss", direction + "   ");
        // A left swipe moves the top card (the last item) to the front, where the layout parks it
        // offset left. A right swipe moves the front item to the end, making that left-parked card
        // the new top.
        if (direction == ItemTouchHelper.LEFT) {
            Object o = datas.remove(viewHolder.getLayoutPosition());
            datas.add(0, o);
        } else {
            Object o = datas.remove(0);
            datas.add(o);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Log.i("ssssss", dX + "   " + dY + "   " + actionState + "   " + isCurrentlyActive + "   ");
        // Example: with a 1000 px wide RecyclerView the full-effect distance is 150 px. A drag of
        // dX 75, dY 0 gives fraction 0.5, so the top card scales to 0.95 and the incoming card
        // sits at 0.95 scale, 50 px from centre.
        double swipeValue = Math.sqrt(dX * dX + dY * dY);
        double fraction = swipeValue / ((double) (recyclerView.getWidth() * MAX_DISTANCE));

        // Capped at 1 so the scales never pass 1 and the incoming card never overshoots the
        // centre.
        if (fraction > 1) {
            fraction = 1;
        }
        //RecyclerView中的子View总数
        final int childCount = recyclerView.getChildCount();
        // With fewer than two children there is no card beneath to animate, so nothing is
        // transformed.
        if (childCount < 2) return;
        //被搬走的View,即RecyclerView中最顶上的View
        View bottomView = recyclerView.getChildAt(childCount - 1);
        // 第二层View,即RecyclerView中的倒数第二个View
        View secondView = recyclerView.getChildAt(childCount - 2);
        // RecyclerView中的第一个View
        View theirView = recyclerView.getChildAt(0);
        //按滑动比例缩小最顶上的View
        bottomView.setScaleY((float) (1 - SCALE_RATIO * fraction));
        bottomView.setScaleX((float) (1 - SCALE_RATIO * fraction));

        //向右边滑动
        if (dX >= 0) {
            if (dX > recyclerView.getWidth() * MAX_DISTANCE) {
                // Past the threshold the incoming card gets the highest Z, so it is drawn above
                // the dragged one.
                bottomView.setTranslationZ((float) 1.1);
                theirView.setTranslationZ((float) 2.2);
            } else {
                bottomView.setTranslationZ((float) 1.2);
                theirView.setTranslationZ((float) 1.1);
            }
            secondView.setTranslationZ(1);
            theirView.setTranslationX((float) (-TRANSITION_Y + TRANSITION_Y * fraction));
            theirView.setScaleY((float) ((1 - SCALE_RATIO) + SCALE_RATIO * fraction));
            theirView.setScaleX((float) ((1 - SCALE_RATIO) + SCALE_RATIO * fraction));
        } else {
            //向左边滑动
            if (dX < -recyclerView.getWidth() * MAX_DISTANCE) {
                bottomView.setTranslationZ((float) 1.1);
                secondView.setTranslationZ((float) 2.2);
            } else {
                bottomView.setTranslationZ((float) 2.2);
                secondView.setTranslationZ((float) 1.1);
            }
            theirView.setTranslationZ(1);
            secondView.setTranslationX((float) (TRANSITION_Y - TRANSITION_Y * fraction));
            secondView.setScaleY((float) ((1 - SCALE_RATIO) + SCALE_RATIO * fraction));
            secondView.setScaleX((float) ((1 - SCALE_RATIO) + SCALE_RATIO * fraction));
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The same 0.15 value, here as the fraction of the item's size that ItemTouchHelper requires
     * before a release counts as a swipe.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return MAX_DISTANCE;
    }
}
