/*
 * Custom wheel picker that paints a fixed-size grey band behind the centre row before the
 * WheelView superclass draws its items, and also offers a helper that rescales a bitmap to exact
 * pixel dimensions.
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

public class KkMiddleWheelView extends WheelView {
    private Context mContext;
    private Paint centreBgPaint = new Paint();

    public KkMiddleWheelView(Context context) {
        super(context);
        this.mContext = context;
    }

    public KkMiddleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centreBgPaint.setColor(Color.parseColor("#F0F0F0"));


            // The band runs 104dp wide from the left edge and 39.5dp tall, centred on half the
            // view height. For example, a 300px height, at a scale where 19.75dp is 40px and
            // 39.5dp is 79px, gives top 110 and bottom 189. It is drawn before super.onDraw so the
            // item text lands on top.
            canvas.drawRect(0, this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f), AutoSizeUtils.dp2px(mContext, 104), this.getHeight() / 2 - AutoSizeUtils.dp2px(mContext, 19.75f) + AutoSizeUtils.dp2px(mContext, 39.5f), centreBgPaint);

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
        matrix.postScale(scaleX, scaleY);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return newBitmap;
    }
}
