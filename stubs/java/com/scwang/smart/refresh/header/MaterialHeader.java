// Stand-in for SmartRefreshLayout's header-material (served only as a build on the old support library,
// left out of the build): a refresh header for the served 3.0.0-alpha kernel that shows a round
// progress circle over the content: it follows the pull, draws the arrow as the pull grows, and spins
// while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smart.refresh.header.material.CircleImageView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {

  private static final int CIRCLE_BACKGROUND = 0xFFFAFAFA;

  private final CircleImageView circleView;
  private final CircularProgressDrawable progress;
  private final int circleSize;
  private boolean refreshing;

  public MaterialHeader(Context context) {
    this(context, null);
  }

  public MaterialHeader(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    mSpinnerStyle = SpinnerStyle.FixedFront;
    float density = context.getResources().getDisplayMetrics().density;
    circleSize = (int) (40 * density);
    setMinimumHeight((int) (100 * density));

    progress = new CircularProgressDrawable(context);
    progress.setStyle(CircularProgressDrawable.DEFAULT);
    progress.setColorSchemeColors(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);
    progress.setBackgroundColor(CIRCLE_BACKGROUND);
    progress.setAlpha(255);

    circleView = new CircleImageView(context, CIRCLE_BACKGROUND);
    circleView.setImageDrawable(progress);
    circleView.setVisibility(View.GONE);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(circleSize, circleSize);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    addView(circleView, params);
  }

  /** The colours the spinner cycles through. */
  public MaterialHeader setColorSchemeColors(int... colors) {
    progress.setColorSchemeColors(colors);
    return this;
  }

  @Override
  public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    if (!isInEditMode()) {
      circleView.setTranslationY(-circleSize);
    }
  }

  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    if (refreshing) {
      return;
    }
    circleView.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
    // The circle comes down with the pull and stops just below the header's middle.
    float travel = Math.min(offset, height / 2f + circleSize / 2f);
    circleView.setTranslationY(travel - circleSize);
    float shown = Math.min(1f, percent);
    progress.setArrowEnabled(true);
    progress.setStartEndTrim(0f, 0.8f * shown);
    progress.setArrowScale(shown);
    progress.setProgressRotation(0.25f * percent);
    progress.setAlpha((int) (255 * Math.max(0.3f, shown)));
  }

  @Override
  public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    refreshing = true;
    circleView.setVisibility(View.VISIBLE);
    circleView.setTranslationY(height / 2f - circleSize / 2f);
    progress.setArrowEnabled(false);
    progress.setAlpha(255);
    progress.start();
  }

  @Override
  public int onFinish(RefreshLayout refreshLayout, boolean success) {
    progress.stop();
    refreshing = false;
    circleView.setVisibility(View.GONE);
    return 0;
  }

  @Override
  public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
      if (!refreshing) {
        progress.stop();
        circleView.setTranslationY(-circleSize);
      }
    }
  }
}
