/*
 * Wheel picker that paints a flat light-grey band behind the centre row, then lets the base wheel
 * draw its items over it so the selected value sits on a highlight; it also carries a standalone
 * bitmap resize helper.
 */
package com.ellarix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserProfileMiddleWheelView extends WheelView {
    private Context mContext;
    private Paint centreBgPaint = new Paint();

    public UserProfileMiddleWheelView(Context context) {
        super(context);
        mContext = context;
    }

    public UserProfileMiddleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Square background band behind the selected item
        centreBgPaint.setColor(Color.parseColor("#F0F0F0"));
        // The band is 32dp tall, centred on half the view height, and 104dp wide from the left
        // edge; e.g. a 300px view where 16dp converts to 48px gives y 102 to 198.
        canvas.drawRect(0, getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 16), AutoSizeUtils.dp2px(mContext, 104), getHeight() / 2 + AutoSizeUtils.dp2px(mContext, 16), centreBgPaint);
        // Drawing the band first keeps the wheel's text on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Bitmap alterSizeBitmap(Bitmap bitMap, int newWidth, int newHeight){
        float scaleWidth = (float) newWidth / bitMap.getWidth();
        float scaleHeight = (float) newHeight / bitMap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
    }
}
