/*
 * Compound row that inflates its level layout into itself and switches between two looks through
 * setLevelStatus: a styled badge with the level icon and "Lv." text, or a plain state that shows
 * only the trainer image. setLevelStatus relies on the child views that initView looks up during
 * construction.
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
public class InfoLevelListView extends LinearLayout {
    private LinearLayout linearLayoutLv;
    private ImageView imageViewLv;
    private ImageView imageTrainer;
    private TextView textViewLv;

    public InfoLevelListView(Context context) {
        this(context, null);
    }

    public InfoLevelListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoLevelListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true returns this layout itself. The findViewById lookups that
     * follow search its newly added children.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_info_level_list_view, this, true);
        linearLayoutLv = view.findViewById(R.id.ll_lv);
        imageViewLv = view.findViewById(R.id.iv_level);
        textViewLv = view.findViewById(R.id.tv_level);
        imageTrainer = view.findViewById(R.id.iv_trainer);
    }

    /**
     * Any onOff other than 1 takes the second branch, so 0, 2 and -1 all give the trainer look.
     */
    public void setLevelStatus(String level, int onOff) {
        if (onOff == 1) {//开
            linearLayoutLv.setBackgroundResource(R.drawable.bg_foc78b_shape_8);
            textViewLv.setTextColor(ColorUtils.getColor(R.color.lv_color));
            imageViewLv.setImageResource(R.drawable.item_lv_icon);
            textViewLv.setVisibility(VISIBLE);
            imageViewLv.setVisibility(VISIBLE);
            imageTrainer.setVisibility(GONE);
        } else {
            linearLayoutLv.setBackgroundResource(com.afollestad.materialdialogs.R.drawable.md_transparent);
            textViewLv.setTextColor(ColorUtils.getColor(R.color.white));
            // The level icon gets the trainer drawable even though it is hidden on this branch, so
            // any later code that shows the icon again will show this image.
            imageViewLv.setImageResource(R.drawable.item_lv_trainer_icon);
            textViewLv.setVisibility(GONE);
            imageViewLv.setVisibility(GONE);
            imageTrainer.setVisibility(VISIBLE);
        }
        // The text is set in both branches, even while it is hidden. A null level concatenates to
        // "Lv.null", and both that and the literal string "null" are then replaced with "Lv.1".
        textViewLv.setText("Lv." + level);
        if (level == null || level.equals("null")) {
            textViewLv.setText("Lv.1");
        }
    }

}
