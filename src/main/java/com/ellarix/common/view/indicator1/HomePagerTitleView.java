/*
 * Tab title for a MagicIndicator common navigator: centred, bold, single-line text that ellipsizes
 * at the end and recolours itself when the navigator selects or deselects it. The four getContent
 * methods report the box of the drawn text, so an indicator can be sized to the text rather than
 * to the padded view. Horizontal bounds are in the parent's coordinates because they add getLeft,
 * while vertical bounds are relative to the view itself. Both colours stay 0 until their setters
 * are called.
 */
package com.ellarix.common.view.indicator1;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class HomePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public HomePagerTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        // Sets 12dp horizontal and 4dp vertical padding, converted to pixels for the current
        // screen density.
        int padding = UIUtil.dip2px(context, 12);
        int vetPadding = UIUtil.dip2px(context, 4);
        setPadding(padding, vetPadding, padding, vetPadding);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }


    /**
     * 获取文字内容左边界（多行时取最长一行）
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String content = "";
        // With line breaks, the longest line by character count is measured. On a tie the first
        // line is kept because the comparison is strict.
        if (getText().toString().contains("\n")) {
            String[] strings = getText().toString().split("\\n");
            for (String string : strings) {
                if (string.length() > content.length()) {
                    content = string;
                }
            }
        } else {
            content = getText().toString();
        }
        // Measures the pixel width of the chosen text. Empty text gives width 0, so the left and
        // right edges both fall on the view's centre.
        getPaint().getTextBounds(content, 0, content.length(), bound);
        int width = bound.width();
        // Centres the text width on the view: left 100, width 80 and text 40 give 100 + 40 - 20 =
        // 120. Integer division drops half a pixel when the width is odd.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    /**
     * 获取文字内容上边界
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the full font box from top to bottom rather than the measured glyphs: a 40px view
        // with a 20px font box gives top 10 and bottom 30.
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - height / 2);
    }


    /**
     * 获取文字内容右边界（多行时取最长一行）
     */
    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String content = "";
        if (getText().toString().contains("\n")) {
            String[] strings = getText().toString().split("\\n");
            for (String string : strings) {
                if (string.length() > content.length()) {
                    content = string;
                }
            }
        } else {
            content = getText().toString();
        }
        getPaint().getTextBounds(content, 0, content.length(), bound);
        int width = bound.width();
        // Mirrors getContentLeft: with the same numbers the right edge is 100 + 40 + 20 = 160.
        return getLeft() + getWidth() / 2 + width / 2;
    }

    /**
     * 获取文字内容下边界
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + height / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Colours change only on these discrete callbacks; onEnter and onLeave do nothing, so
        // there is no colour blending during a swipe.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
