package com.ellarix.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 图形验证码输入框：一排 {@link #CODE_LENGTH} 个方格，每格显示一个字符。
 * 实际输入由盖在方格上的透明输入框接收；输入满格时回调 verificationCodeComplete。
 * {@link #verificationCodeErrorStatus()} 把方格边框标红，再次输入后恢复。
 */
public class VerificationCodeView extends FrameLayout {

    public static final int CODE_LENGTH = 4;

    private static final int COLOR_NORMAL = Color.parseColor("#E1E4E8");
    private static final int COLOR_CURRENT = Color.parseColor("#232834");
    private static final int COLOR_ERROR = Color.parseColor("#EE4343");

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private OnVerificationCodeCompleteListener mListener;
    private boolean mError;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = AutoSizeUtils.dp2px(context, 48f);
        int gap = AutoSizeUtils.dp2px(context, 12f);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            box.setTextColor(COLOR_CURRENT);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The real input sits on top of the boxes, with its own text and cursor hidden.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mError = false;
                refreshBoxes();
                if (mListener == null) {
                    return;
                }
                String code = s.toString();
                if (code.length() == CODE_LENGTH) {
                    mListener.verificationCodeComplete(code);
                } else {
                    mListener.verificationCodeIncomplete(code);
                }
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refreshBoxes();
    }

    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        mListener = listener;
    }

    /** 已输入的内容。 */
    public String getInputData() {
        return mEditText.getText().toString();
    }

    /** 替换输入内容（传 "" 清空）。 */
    public void setInputData(String data) {
        mEditText.setText(data == null ? "" : data);
        mEditText.setSelection(mEditText.getText().length());
    }

    /** 验证失败：所有方格边框标红，直到下次输入。 */
    public void verificationCodeErrorStatus() {
        mError = true;
        refreshBoxes();
    }

    private void refreshBoxes() {
        String code = mEditText.getText().toString();
        int stroke = AutoSizeUtils.dp2px(getContext(), 1f);
        float corner = AutoSizeUtils.dp2px(getContext(), 6f);
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            int color;
            if (mError) {
                color = COLOR_ERROR;
            } else if (i == Math.min(code.length(), CODE_LENGTH - 1)) {
                // The box that takes the next character, or the last one when all are filled.
                color = COLOR_CURRENT;
            } else {
                color = COLOR_NORMAL;
            }
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(corner);
            background.setStroke(stroke, color);
            mBoxes[i].setBackground(background);
        }
    }

    public interface OnVerificationCodeCompleteListener {
        /** 输入未满时，每次变化都回调。 */
        default void verificationCodeIncomplete(String verificationCode) {
        }

        /** 输入满 {@link #CODE_LENGTH} 位时回调。 */
        void verificationCodeComplete(String verificationCode);
    }
}
