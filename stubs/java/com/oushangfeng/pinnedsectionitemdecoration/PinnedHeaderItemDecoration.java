// Stand-in for PinnedSectionItemDecoration (not served by the registry): keeps the header row of the
// section at the top of a vertical list drawn over the list (pushed up by the next header), optionally
// draws a divider under each row, and takes taps on the pinned header.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

  private final int headerType;
  private final boolean dividerEnabled;
  private final boolean headerClickDisabled;
  private final Paint dividerPaint = new Paint();

  private RecyclerView.ViewHolder pinnedHolder;
  private int pinnedPosition = RecyclerView.NO_POSITION;
  private final Rect pinnedBounds = new Rect();
  private RecyclerView attachedTo;

  private PinnedHeaderItemDecoration(Builder builder) {
    this.headerType = builder.headerType;
    this.dividerEnabled = builder.dividerEnabled;
    this.headerClickDisabled = builder.headerClickDisabled;
    dividerPaint.setColor(0xFFE5E5E5);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (dividerEnabled) {
      // With the divider on, this stub reserves one pixel under each row and draws a fixed grey
      // line there. The library draws the drawable given to its builder's setDividerId instead.
      outRect.set(0, 0, 0, 1);
    } else {
      outRect.setEmpty();
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (!dividerEnabled) {
      return;
    }
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, dividerPaint);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    attachTouch(parent);
    RecyclerView.Adapter adapter = parent.getAdapter();
    if (adapter == null || parent.getChildCount() == 0) {
      pinnedBounds.setEmpty();
      return;
    }
    int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
    int headerPosition = RecyclerView.NO_POSITION;
    for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
      if (adapter.getItemViewType(p) == headerType) {
        headerPosition = p;
        break;
      }
    }
    if (headerPosition == RecyclerView.NO_POSITION) {
      pinnedBounds.setEmpty();
      return;
    }
    if (pinnedHolder == null) {
      pinnedHolder = adapter.createViewHolder(parent, headerType);
      pinnedPosition = RecyclerView.NO_POSITION;
    }
    View header = pinnedHolder.itemView;
    if (pinnedPosition != headerPosition) {
      adapter.bindViewHolder(pinnedHolder, headerPosition);
      pinnedPosition = headerPosition;
    }
    int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    ViewGroup.LayoutParams params = header.getLayoutParams();
    int heightSpec = params != null && params.height > 0
        ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
    header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

    int headerHeight = header.getMeasuredHeight();
    int top = parent.getPaddingTop();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      if (position > headerPosition && position != RecyclerView.NO_POSITION
          && adapter.getItemViewType(position) == headerType) {
        if (child.getTop() < top + headerHeight) {
          top = Math.min(top, child.getTop() - headerHeight);
        }
        break;
      }
    }
    int left = parent.getPaddingLeft();
    pinnedBounds.set(left, top, left + header.getMeasuredWidth(), top + headerHeight);
    int save = c.save();
    c.translate(left, top);
    header.draw(c);
    c.restoreToCount(save);
  }

  private void attachTouch(RecyclerView parent) {
    if (attachedTo == parent) {
      return;
    }
    attachedTo = parent;
    parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A touch that starts on the pinned header is taken away from the rows under it.
        return e.getAction() == MotionEvent.ACTION_DOWN && pinnedHolder != null
            && pinnedBounds.contains((int) e.getX(), (int) e.getY());
      }

      @Override
      public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && !headerClickDisabled && pinnedHolder != null
            && pinnedBounds.contains((int) e.getX(), (int) e.getY())) {
          pinnedHolder.itemView.performClick();
        }
      }
    });
  }

  public static class Builder {

    private final int headerType;
    private boolean dividerEnabled;
    private boolean headerClickDisabled;

    /** {@code headerType}: the adapter view type of the section header rows. */
    public Builder(int headerType) {
      this.headerType = headerType;
    }

    public Builder enableDivider(boolean enable) {
      this.dividerEnabled = enable;
      return this;
    }

    public Builder disableHeaderClick(boolean disable) {
      this.headerClickDisabled = disable;
      return this;
    }

    public PinnedHeaderItemDecoration create() {
      return new PinnedHeaderItemDecoration(this);
    }
  }
}
