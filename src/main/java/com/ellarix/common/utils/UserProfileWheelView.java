/*
 * Wheel picker that paints a light-grey 32dp band behind the centre row, rounded only at its left
 * end, before the base wheel draws its items; it also carries a bitmap resize helper.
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

public class UserProfileWheelView extends WheelView {
    private Context mContext;
    private Paint centreBgPaint = new Paint();

    public UserProfileWheelView(Context context) {
        super(context);
        mContext = context;
    }

    public UserProfileWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shared paint gets its colour and anti-aliasing on each draw, ahead of both shapes.
        centreBgPaint.setColor(Color.parseColor("#F0F0F0"));
        centreBgPaint.setAntiAlias(true);
        // Rounded band behind the selected item; the plain rect squares off its right corners
        canvas.drawRoundRect(new RectF(0, getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16), AutoSizeUtils.dp2px(mContext, 150), getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16) + AutoSizeUtils.dp2px(mContext, 32)), (float)AutoSizeUtils.dp2px(mContext, 20), (float)AutoSizeUtils.dp2px(mContext, 20), centreBgPaint);
        // This rect covers 20dp to 150dp, hiding the round rect's right corners and leaving only
        // the first 20dp, with the left corners, curved; top and bottom sit 16dp either side of
        // half the height.
        canvas.drawRect(new RectF(AutoSizeUtils.dp2px(mContext, 20), getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16), AutoSizeUtils.dp2px(mContext, 150), getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16) + AutoSizeUtils.dp2px(mContext, 32)), centreBgPaint);
        // Items are drawn after the band so text lies above it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each axis is scaled independently, so 100x50 to 300x100 uses factors 3.0 and 2.0 and
     * stretches the image.
     */
    public Bitmap alterSizeBitmap(Bitmap bitMap, int newWidth, int newHeight){
        float scaleWidth = (float) newWidth / bitMap.getWidth();
        float scaleHeight = (float) newHeight / bitMap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
    }
}
