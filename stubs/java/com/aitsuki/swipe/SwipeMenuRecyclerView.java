// Stand-in for aitsuki SwipeMenuRecyclerView (not served by the registry): a RecyclerView that keeps at
// most one SwipeItemLayout row open: touching another row or scrolling the list closes the open one.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
  /** false: a touch while a row is open only closes it; true: the touch also reaches the list and its rows. */
  private boolean enableTouchAlways;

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

  public void setEnableTouchAlways(boolean enableTouchAlways) {
    this.enableTouchAlways = enableTouchAlways;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    if (e.getActionMasked() == MotionEvent.ACTION_DOWN
        && closeOpenRows(findChildViewUnder(e.getX(), e.getY())) && !enableTouchAlways) {
      return true;
    }
    return super.onInterceptTouchEvent(e);
  }

  /** Closes the open rows other than the given one; true if one was closed. */
  private boolean closeOpenRows(View except) {
    boolean closed = false;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != except && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
        ((SwipeItemLayout) child).close();
        closed = true;
      }
    }
    return closed;
  }
}
