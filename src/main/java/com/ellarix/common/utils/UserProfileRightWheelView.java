/*
 * Wheel picker that paints a light-grey 32dp band behind the centre row, rounded only at its right
 * end, then lets the base wheel draw items over it; a bitmap resize helper is included.
 */
package com.ellarix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserProfileRightWheelView extends WheelView {

    private Context mContext;
    private Paint centreBgPaint = new Paint();

    public UserProfileRightWheelView(Context context) {
        super(context);
        mContext = context;
    }

    public UserProfileRightWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colour and anti-aliasing are set on the shared paint on every draw, before both shapes
        // use it.
        centreBgPaint.setColor(Color.parseColor("#F0F0F0"));
        centreBgPaint.setAntiAlias(true);
        // Rounded band behind the selected item; the plain rect squares off its left corners
        canvas.drawRoundRect(new RectF(0, getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16), AutoSizeUtils.dp2px(mContext, 150), getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16) + AutoSizeUtils.dp2px(mContext, 32)), (float)AutoSizeUtils.dp2px(mContext, 20), (float)AutoSizeUtils.dp2px(mContext, 20), centreBgPaint);
        // The round rect spans 0 to 150dp with 20dp radii; this rect covers 0 to 130dp, so only
        // the last 20dp, holding the right corners, stays curved. Its bottom, half height minus
        // 16dp plus 32dp, matches the round rect's.
        canvas.drawRect(new RectF(0, getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16), AutoSizeUtils.dp2px(mContext, 150) - AutoSizeUtils.dp2px(mContext, 20), getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16) + AutoSizeUtils.dp2px(mContext, 32)), centreBgPaint);
        // The base wheel draws after the band so items stay visible above it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Scales each axis on its own, so aspect ratio is not kept: 200x100 to 100x100 uses factors
     * 0.5 and 1.0, with filtering on.
     */
    public Bitmap alterSizeBitmap(Bitmap bitMap, int newWidth, int newHeight){
        float scaleWidth = (float) newWidth / bitMap.getWidth();
        float scaleHeight = (float) newHeight / bitMap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
    }
}
