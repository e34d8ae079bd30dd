/*
 * Wheel picker variant whose centre band has a rounded right end and a square left end, painted
 * under the wheel items; it also carries a bitmap rescaling helper. Each onDraw paints a rounded
 * rectangle, covers its left corners with a plain rectangle, then lets WheelView draw.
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

public class KkRightWheelView extends WheelView {
    private Context mContext;
    private Paint centreBgPaint = new Paint();

    public KkRightWheelView(Context context) {
        super(context);
        this.mContext = context;
    }

    public KkRightWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centreBgPaint.setColor(Color.parseColor("#F0F0F0"));
        centreBgPaint.setAntiAlias(true);
        // This is the same band as the other wheel views: 104dp wide from x=0, 39.5dp tall,
        // centred on getHeight()/2 with integer division.
        RectF rectF = new RectF(0, this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f), AutoSizeUtils.dp2px(mContext, 104), this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f) + AutoSizeUtils.dp2px(mContext, 39.5f));
        // The 20dp corner radius is about half the 39.5dp height, so each end becomes a
        // near-semicircle.
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(mContext, 20), AutoSizeUtils.dp2px(mContext, 20), centreBgPaint);

        // This rectangle stops 20dp short of the right edge, so it squares off only the left
        // corners and leaves the right end rounded.
        RectF rect = new RectF(0, this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f), AutoSizeUtils.dp2px(mContext, 104)-AutoSizeUtils.dp2px(mContext, 20), this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f) + AutoSizeUtils.dp2px(mContext, 39.5f));
        canvas.drawRect(rect, centreBgPaint);

        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public  Bitmap alterSizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得为图片设置的宽高 方便根据原图的宽高  最对应的求出  宽高的缩放比例
        // 缩放/放大  使用Matrix类也可以用Canvas来绘制重新定义尺寸后的图片
        Matrix matrix = new Matrix();
        float scaleX = (float)newWidth/bitmap.getWidth(); // 根据原图的大小  求出宽度的放大缩小比例
        float scaleY = (float)newHeight/bitmap.getHeight(); // 根据原图的大小  求出高度的放大缩小比例
        // Each axis is scaled on its own, so the aspect ratio is not kept: 200x100 resized to
        // 100x100 gives scaleX 0.5 and scaleY 1.0.
        matrix.postScale(scaleX, scaleY);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return newBitmap;
    }
}
