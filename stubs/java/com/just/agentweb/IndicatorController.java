// Stand-in for AgentWeb (not served by the registry): the progress bar over the web view: its width follows the
// progress (0-100) and it hides at 100.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class IndicatorController {

  private final ProgressBarView view;
  private int progress;

  IndicatorController(Context context, int color) {
    view = new ProgressBarView(context, color);
  }

  View getView() {
    return view;
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(100, progress));
    view.setVisibility(this.progress >= 100 ? View.GONE : View.VISIBLE);
    view.invalidate();
  }

  private final class ProgressBarView extends View {

    private final Paint paint = new Paint();

    ProgressBarView(Context context, int color) {
      super(context);
      paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
  }
}
