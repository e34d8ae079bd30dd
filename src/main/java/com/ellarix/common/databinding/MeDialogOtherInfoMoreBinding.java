/*
 * Holds typed references to the four views of the me_dialog_other_info_more layout: a ShadowLayout
 * container and three TextViews. The static inflate methods create a fresh tree from that layout.
 * The bind methods wrap an existing tree. In both cases the data binding library receives the
 * layout id and returns a concrete subclass, such as MeDialogOtherInfoMoreBindingImpl, with every
 * field already filled.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.lihang.ShadowLayout;

public abstract class MeDialogOtherInfoMoreBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout sl;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvReport;

    /**
     * The parameter order is sl, tvBlock, tvCancel, tvReport, and a subclass must pass its views
     * in exactly that order. The three text views share one type, so the compiler cannot catch a
     * swap, and a swapped argument would silently point a field at the wrong widget.
     */
    protected MeDialogOtherInfoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout sl, TextView tvBlock, TextView tvCancel, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sl = sl;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @NonNull
    public static MeDialogOtherInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards everything else unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeDialogOtherInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeDialogOtherInfoMoreBinding>inflateInternal(inflater, R.layout.me_dialog_other_info_more, root, attachToRoot, component);
    }

    @NonNull
    public static MeDialogOtherInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with root null and attachToRoot false, so the returned root is detached and has
        // no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeDialogOtherInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MeDialogOtherInfoMoreBinding>inflateInternal(inflater, R.layout.me_dialog_other_info_more, null, false, component);
    }

    @NonNull
    public static MeDialogOtherInfoMoreBinding bind(@NonNull View view) {
        // Binds a view already inflated from me_dialog_other_info_more rather than inflating
        // another copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeDialogOtherInfoMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The id R.layout.me_dialog_other_info_more is what lets the library return this binding
        // type, which makes the cast valid.
        return (MeDialogOtherInfoMoreBinding)bind(component, view, R.layout.me_dialog_other_info_more);
    }
}
