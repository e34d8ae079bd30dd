// Stand-in for SmartRefreshLayout's header-material (served only as a build on the old support library,
// left out of the build): the round, filled, raised image view that carries MaterialHeader's spinner.
package com.scwang.smart.refresh.header.material;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

  public CircleImageView(Context context, int color) {
    super(context);
    ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    circle.getPaint().setColor(color);
    setBackground(circle);
    setElevation(4 * context.getResources().getDisplayMetrics().density);
  }
}
