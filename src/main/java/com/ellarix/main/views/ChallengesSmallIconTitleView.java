/*
 * A pager title cell that shows a rounded, center-cropped background picture loaded from a URL,
 * with a same-size outline view stacked on top. The navigator calls onSelected and onDeselected to
 * show or hide that outline. setBgUrl loads the picture into the lower layer through Glide. The
 * content-bound methods report a single point at the view's horizontal center, with top and bottom
 * at zero.
 */
package com.ellarix.main.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.ellarix.common.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 带圆角背景图片的指示器标题，选中时在图片上方显示描边
 */
public class ChallengesSmallIconTitleView extends RelativeLayout implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;
    private ShapeableImageView imageViewBg;
    private ImageView imageView;

    private String bgUrl;

    public ChallengesSmallIconTitleView(Context context) {
        // No attribute set is passed. init then centers the children.
        super(context, null);
        init(context);
        imageViewBg = new ShapeableImageView(context);
        imageViewBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Clips all four corners of the background picture to a 6dp radius, converted to pixels
        // for this context.
        imageViewBg.setShapeAppearanceModel(imageViewBg
                .getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(new RoundedCornerTreatment())
                .setAllCornerSizes(AutoSizeUtils.dp2px(context, 6))
                .build());
        LayoutParams layoutParamsNoTop = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added first, so it draws beneath the outline overlay.
        addView(imageViewBg, layoutParamsNoTop);

        imageView = new ImageView(context);
        imageView.setBackgroundResource(R.drawable.bg_f05b5f_shape_6_line);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Added second and matching the parent, so the outline covers the whole background
        // picture.
        addView(imageView, params);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Hides the outline on deselect, leaving only the background picture.
        imageView.setVisibility(View.GONE);
    }

    /**
     * One option set is shared by every load: the default image shows while loading, when the URL
     * is null, and when loading fails.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default);

    public void setBgUrl(String bgUrl) {
        // The URL is kept in the field, but the load uses the argument directly.
        this.bgUrl = bgUrl;
        Glide.with(imageViewBg.getContext())
                .load(bgUrl)
                .apply(options)
                .into(imageViewBg);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        bound.width();
        // Returns the horizontal center; for example, left 100 and width 80 give 140. Right
        // returns the same value, so the reported content width is zero.
        return getLeft() + getWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // Top is reported as 0, as is bottom.
        return 0;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        bound.width();
        return getLeft() + getWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        // The two colors are only stored and returned here; selection changes overlay visibility,
        // not any color.
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
}
