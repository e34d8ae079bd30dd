// Stand-in for ShadowLayout (not served by the registry): a FrameLayout that lays out its children,
// clips them to the corner radii given by setSpecialCorner, and draws a light shadow shape behind
// them shifted down by the shadow y offset. The library's XML attributes are not read.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final int SHADOW_COLOR = 0x1A000000;

    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mShadowOffsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mShadowPaint.setColor(SHADOW_COLOR);
    }

    /** Corner radii in px: top-left, top-right, bottom-left, bottom-right. */
    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        mRadii[0] = mRadii[1] = leftTop;
        mRadii[2] = mRadii[3] = rightTop;
        mRadii[4] = mRadii[5] = rightBottom;
        mRadii[6] = mRadii[7] = leftBottom;
        invalidate();
    }

    public void setShadowOffsetY(float offsetY) {
        mShadowOffsetY = offsetY;
        invalidate();
    }

    private boolean hasCorners() {
        for (float r : mRadii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        if (mShadowOffsetY != 0) {
            mClipPath.reset();
            mRect.offset(0, mShadowOffsetY);
            mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
            canvas.drawPath(mClipPath, mShadowPaint);
            mRect.offset(0, -mShadowOffsetY);
        }
        if (!hasCorners()) {
            super.dispatchDraw(canvas);
            return;
        }
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
