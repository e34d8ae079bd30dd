/*
 * Level badge that inflates its layout into itself and exposes three setters: setLevelStatus shows
 * or hides the level icon and "Lv." text, setPageUsageMode applies another background, icon and
 * colour, and setExp reveals an extra text line. The first two touch the same views, so the last
 * call decides how they look. For example, setLevelStatus with 0 after setPageUsageMode(1) hides
 * the icon again and replaces the background.
 */
package com.ellarix.common.view.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.ellarix.common.R;

/**
 * 等级信息
 */
public class InfoLevelView extends LinearLayout {
    private LinearLayout linearLayoutLv;
    private ImageView imageViewLv;
    private TextView textViewLv;
    private TextView exp;

    public InfoLevelView(Context context) {
        this(context, null);
    }

    public InfoLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_info_level_view, this, true);
        linearLayoutLv = view.findViewById(R.id.ll_lv);
        imageViewLv = view.findViewById(R.id.iv_level);
        textViewLv = view.findViewById(R.id.tv_level);
        exp = view.findViewById(R.id.exp);
    }

    /**
     * 0 关
     * 1 开
     */
    public void setLevelStatus(String level, int onOff) {
        // The on branch leaves the container background untouched, so it keeps whatever the layout
        // or an earlier setPageUsageMode call set.
        if (onOff == 1) {//开
            textViewLv.setTextColor(ColorUtils.getColor(R.color.color_31426d));
            imageViewLv.setImageResource(R.drawable.icon_diamond_blue);
            textViewLv.setVisibility(VISIBLE);
            imageViewLv.setVisibility(VISIBLE);
        } else {
            linearLayoutLv.setBackgroundResource(com.afollestad.materialdialogs.R.drawable.md_transparent);
            textViewLv.setVisibility(GONE);
            imageViewLv.setVisibility(GONE);
        }
        // A null level first gives "Lv.null", and both a null level and the string "null" end up
        // as "Lv.1".
        textViewLv.setText("Lv." + level);
        if (level == null || level.equals("null")) {
            textViewLv.setText("Lv.1");
        }
    }

    /**
     * Only mode 1 has an effect; other values leave the views as they are. It also forces the icon
     * visible, even after setLevelStatus has hidden it.
     */
    public void setPageUsageMode(int pageUsageMode) {
        if (pageUsageMode == 1) {
            linearLayoutLv.setBackgroundResource(R.drawable.bg_foc78b_shape_12);
            imageViewLv.setVisibility(VISIBLE);
            imageViewLv.setImageResource(R.drawable.item_lv_icon);
            textViewLv.setTextColor(ColorUtils.getColor(R.color.lv_color));
        }

    }

    /**
     * The exp view is only made visible here; nothing in this class hides it again.
     */
    public void setExp(String content) {
        exp.setVisibility(View.VISIBLE);
        exp.setText(content);
    }
}
