// Stand-in for viewpagerindicator (not served by the registry): the state every page indicator keeps
// (page count, current page and scroll progress, slider sizes, colours, style, slide mode) and how it
// follows the pager; subclasses draw it.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;
import com.zhpan.indicator.utils.IndicatorUtils;

public class BaseIndicatorView extends View implements IIndicator {
    private int mPageSize;
    private int mCurrentPosition;
    private float mSlideProgress;
    private int mNormalColor = 0xFFCCCCCC;
    private int mCheckedColor = 0xFF6C6D72;
    private float mNormalSliderWidth = IndicatorUtils.dp2px(8);
    private float mCheckedSliderWidth = IndicatorUtils.dp2px(8);
    private float mSliderHeight = IndicatorUtils.dp2px(8) / 2f;
    private float mSliderGap = IndicatorUtils.dp2px(8);
    private int mSlideMode = IndicatorSlideMode.NORMAL;
    private int mIndicatorStyle = IndicatorStyle.CIRCLE;

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPageSize(int pageSize) {
        mPageSize = Math.max(0, pageSize);
    }

    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public void notifyDataChanged() {
        if (mCurrentPosition >= mPageSize) {
            mCurrentPosition = 0;
            mSlideProgress = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageSize <= 0 || mSlideMode == IndicatorSlideMode.NORMAL) {
            return;
        }
        int real = position % mPageSize;
        if (real == mPageSize - 1 && positionOffset > 0) {
            // moving from the last page back to the first: no slider path between them
            positionOffset = 0;
        }
        mCurrentPosition = real;
        mSlideProgress = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mPageSize <= 0) {
            return;
        }
        if (mSlideMode == IndicatorSlideMode.NORMAL || mSlideProgress == 0) {
            mCurrentPosition = position % mPageSize;
            mSlideProgress = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
    }

    public float getSliderWidth() {
        return mCheckedSliderWidth;
    }

    public void setSliderWidth(float sliderWidth) {
        setSliderWidth(sliderWidth, sliderWidth);
    }

    public void setSliderWidth(int sliderWidth) {
        setSliderWidth((float) sliderWidth);
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        mNormalSliderWidth = normalSliderWidth;
        mCheckedSliderWidth = checkedSliderWidth;
    }

    public float getSliderHeight() {
        return mSliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
    }

    public void setSliderHeight(int sliderHeight) {
        setSliderHeight((float) sliderHeight);
    }

    public float getSliderGap() {
        return mSliderGap;
    }

    public void setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
    }

    public void setSliderGap(int sliderGap) {
        setSliderGap((float) sliderGap);
    }

    public int getSlideMode() {
        return mSlideMode;
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public int getIndicatorStyle() {
        return mIndicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public float getSlideProgress() {
        return mSlideProgress;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getCheckedColor() {
        return mCheckedColor;
    }

    public float getNormalSliderWidth() {
        return mNormalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return mCheckedSliderWidth;
    }
}
