/*
 * Binds the dialog_member_expiration_time_prompt_dialog layout and keeps its content, exit, title
 * and upload text views as non-null final fields. Callers get an instance from inflate, which
 * creates the view tree through ViewDataBinding.inflateInternal. They can also use bind, which
 * attaches to a tree already inflated from the same layout and casts the result. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() before delegating, so the deprecated
 * methods that take a component do the actual work.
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

public abstract class DialogMemberExpirationTimePromptDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView upload;

    /**
     * The parameter order content, exit, title, upload is alphabetical rather than the order on
     * screen. Since all four are TextView, swapping exit and upload compiles but reverses which
     * view a listener lands on.
     */
    protected DialogMemberExpirationTimePromptDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView content, TextView exit, TextView title, TextView upload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.exit = exit;
        this.title = title;
        this.upload = upload;
    }

    @NonNull
    public static DialogMemberExpirationTimePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root at once. false leaves adding it to the
        // caller, while still using root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExpirationTimePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_expiration_time_prompt_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMemberExpirationTimePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExpirationTimePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_member_expiration_time_prompt_dialog, null, false, component);
    }

    @NonNull
    public static DialogMemberExpirationTimePromptDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMemberExpirationTimePromptDialogBinding bind(View view, Object component) {
        // The cast holds only when view is the root of
        // dialog_member_expiration_time_prompt_dialog.
        return (DialogMemberExpirationTimePromptDialogBinding) bind(component, view, R.layout.dialog_member_expiration_time_prompt_dialog);
    }
}
