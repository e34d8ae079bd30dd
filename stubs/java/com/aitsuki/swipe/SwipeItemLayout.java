// Stand-in for aitsuki SwipeMenuRecyclerView (not served by the registry): a list row whose main child
// can be dragged sideways to reveal the menu children under it. The main child is the first child
// without a start/end layout_gravity; children with gravity start sit at the left edge, the others at
// the right edge. A drag past half the menu width leaves the row open; a tap on an open row closes it.
package com.aitsuki.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeItemLayout extends FrameLayout {

  private final int touchSlop;
  private float downX;
  private float downY;
  private float startOffset;
  private boolean dragging;
  /** Horizontal shift of the main child: negative shows the end menus, positive the start menus. */
  private float offset;
  private ValueAnimator settle;

  public SwipeItemLayout(Context context) {
    this(context, null);
  }

  public SwipeItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    setChildrenDrawingOrderEnabled(true);
  }

  private static int horizontalGravity(View child) {
    LayoutParams params = (LayoutParams) child.getLayoutParams();
    int gravity = Gravity.getAbsoluteGravity(params.gravity, child.getLayoutDirection());
    return gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
  }

  private boolean isStartMenu(View child) {
    return child != getMainView() && horizontalGravity(child) == Gravity.LEFT;
  }

  /** The row's content: the first child without a left/right gravity (else the first child). */
  View getMainView() {
    for (int i = 0; i < getChildCount(); i++) {
      int gravity = horizontalGravity(getChildAt(i));
      if (gravity != Gravity.LEFT && gravity != Gravity.RIGHT) {
        return getChildAt(i);
      }
    }
    return getChildCount() > 0 ? getChildAt(0) : null;
  }

  private int menuWidth(boolean start) {
    int width = 0;
    View main = getMainView();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != main && child.getVisibility() != GONE && isStartMenu(child) == start) {
        width += child.getMeasuredWidth();
      }
    }
    return width;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View main = getMainView();
    int width = right - left;
    int startX = getPaddingLeft();
    int endX = width - getPaddingRight();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      int childTop = getPaddingTop();
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      if (child == main) {
        child.layout(startX, childTop, startX + childWidth, childTop + childHeight);
        child.setTranslationX(offset);
      } else if (isStartMenu(child)) {
        child.layout(startX, childTop, startX + childWidth, childTop + childHeight);
        startX += childWidth;
      } else {
        child.layout(endX - childWidth, childTop, endX, childTop + childHeight);
        endX -= childWidth;
      }
    }
  }

  /** The main child is drawn last, over the menus. */
  @Override
  protected int getChildDrawingOrder(int childCount, int drawingPosition) {
    View main = getMainView();
    int mainIndex = main == null ? childCount - 1 : indexOfChild(main);
    if (drawingPosition == childCount - 1) {
      return mainIndex;
    }
    return drawingPosition >= mainIndex ? drawingPosition + 1 : drawingPosition;
  }

  public boolean isOpen() {
    return offset != 0f;
  }

  /** Slides the main child back over the menus. */
  public void close() {
    animateTo(0f);
  }

  private void setOffset(float value) {
    offset = value;
    View main = getMainView();
    if (main != null) {
      main.setTranslationX(value);
    }
  }

  private void animateTo(float target) {
    if (settle != null) {
      settle.cancel();
    }
    if (offset == target) {
      return;
    }
    settle = ValueAnimator.ofFloat(offset, target);
    settle.setDuration(200);
    settle.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
    settle.start();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        startOffset = offset;
        dragging = false;
        if (settle != null) {
          settle.cancel();
        }
        // A tap on the main child of an open row closes it instead of clicking it.
        View main = getMainView();
        return isOpen() && main != null && ev.getX() >= main.getLeft() + offset
            && ev.getX() <= main.getRight() + offset;
      case MotionEvent.ACTION_MOVE:
        if (isHorizontalDrag(ev)) {
          startDrag();
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  private boolean isHorizontalDrag(MotionEvent ev) {
    float dx = Math.abs(ev.getX() - downX);
    float dy = Math.abs(ev.getY() - downY);
    return dx > touchSlop && dx > dy;
  }

  private void startDrag() {
    dragging = true;
    ViewParent parent = getParent();
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!dragging && isHorizontalDrag(ev)) {
          startDrag();
        }
        if (dragging) {
          float value = startOffset + ev.getX() - downX;
          value = Math.max(-menuWidth(false), Math.min(menuWidth(true), value));
          setOffset(value);
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (dragging) {
          dragging = false;
          if (offset < 0) {
            animateTo(-offset > menuWidth(false) / 2f ? -menuWidth(false) : 0f);
          } else {
            animateTo(offset > menuWidth(true) / 2f ? menuWidth(true) : 0f);
          }
        } else if (isOpen()) {
          close();
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        animateTo(0f);
        return true;
      default:
        return true;
    }
  }
}
