/*
 * Holds the content, exit, title and upload text views of dialog_member_supplement_dialog, so the
 * code that shows that dialog can reach them as fields. There are two routes to an instance.
 * inflate produces fresh views through ViewDataBinding.inflateInternal. bind wraps views that
 * already exist through ViewDataBinding.bind with a cast. On both routes, the public overloads
 * differ from the deprecated ones only by supplying DataBindingUtil.getDefaultComponent() as the
 * component.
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

public abstract class DialogMemberSupplementDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView upload;

    /**
     * super runs first, so the base binding owns the root view before the child views are stored.
     * The fields are final, so each is set once here and cannot be replaced later.
     */
    protected DialogMemberSupplementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, TextView exit, TextView title, TextView upload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.exit = exit;
        this.title = title;
        this.upload = upload;
    }

    @NonNull
    public static DialogMemberSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false when a dialog or adapter will attach the view later, and true
        // when it should join root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_supplement_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMemberSupplementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberSupplementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_supplement_dialog, null, false, component);
    }

    @NonNull
    public static DialogMemberSupplementDialogBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMemberSupplementDialogBinding bind(View view, Object component) {
        // The cast is valid only for a view inflated from dialog_member_supplement_dialog.
        return (DialogMemberSupplementDialogBinding) bind(component, view, R.layout.dialog_member_supplement_dialog);
    }
}
