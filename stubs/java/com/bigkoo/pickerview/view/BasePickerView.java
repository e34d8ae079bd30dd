// Stand-in for Android-PickerView (not served by the registry): what both pickers share: a root layer
// (outside colour, optional tap-outside-to-cancel, back key) holding the content container at the
// bottom. show() adds the root to the decor view given to the builder (or the activity content), or
// shows it in a dialog in dialog mode; dismiss() removes it and tells the dismiss listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    protected View clickView;
    private FrameLayout rootView;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;
    private boolean mShowing;
    private boolean mKeyBackCancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the root layer and the content container; subclasses fill the container. */
    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(mPickerOptions.isDialog ? 0 : mPickerOptions.outSideColor);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && isShowing() && mKeyBackCancelable) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(mPickerOptions.bgColorWheel);
        container.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(container, lp);
        contentContainer = container;
    }

    /** Looks a view id up by resource name (the custom layouts name their wheels and buttons). */
    protected int idByName(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    protected View findViewByName(String name) {
        int id = idByName(name);
        return id == 0 ? null : contentContainer.findViewById(id);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        mKeyBackCancelable = isCancelable;
        if (mDialog != null) {
            mDialog.setCancelable(isCancelable);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public void show(boolean withAnim) {
        show();
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        mShowing = true;
        if (mPickerOptions.isDialog) {
            if (mDialog == null) {
                mDialog = new Dialog(context);
                mDialog.setCancelable(mKeyBackCancelable);
                mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
                mDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface dialog) {
                        onDismissed();
                    }
                });
            }
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            mDialog.setContentView(rootView);
            mDialog.show();
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            Activity activity = findActivity(context);
            if (activity == null) {
                mShowing = false;
                return;
            }
            decor = activity.findViewById(android.R.id.content);
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        decor.addView(rootView);
        rootView.requestFocus();
    }

    public boolean isShowing() {
        if (mPickerOptions.isDialog) {
            return mDialog != null && mDialog.isShowing();
        }
        return mShowing && rootView.getParent() != null;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        if (mPickerOptions.isDialog) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            return;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        onDismissed();
    }

    private void onDismissed() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
