// Stand-in for aitsuki SwipeMenuRecyclerView (not served by the registry): a RecyclerView that keeps at
// most one SwipeItemLayout row open: touching another row or scrolling the list closes the open one.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

  public SwipeMenuRecyclerView(Context context) {
    this(context, null);
  }

  public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == SCROLL_STATE_DRAGGING) {
          closeOpenRows(null);
        }
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
      closeOpenRows(findChildViewUnder(e.getX(), e.getY()));
    }
    return super.onInterceptTouchEvent(e);
  }

  private void closeOpenRows(View except) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != except && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
        ((SwipeItemLayout) child).close();
      }
    }
  }
}
