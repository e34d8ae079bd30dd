/*
 * Exposes the confirm, content and title text views of dialog_maximum_arm_heart_rate_prompt as
 * final fields, so a caller can fill in and wire up the prompt directly. Instances come only from
 * the static factories, because the class is abstract. inflate builds a new view tree through
 * ViewDataBinding.inflateInternal, while bind reuses an existing tree through ViewDataBinding.bind
 * and casts the result. Each non-deprecated factory fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that carries the component.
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

public abstract class DialogMaximumArmHeartRatePromptBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Arguments go in the order confirm, content, title. Because all three are TextView, a swapped
     * pair would still compile.
     */
    protected DialogMaximumArmHeartRatePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirm, TextView content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static DialogMaximumArmHeartRatePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMaximumArmHeartRatePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. In that case attachToRoot has no parent to attach to, and the view
        // comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_maximum_arm_heart_rate_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMaximumArmHeartRatePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMaximumArmHeartRatePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_maximum_arm_heart_rate_prompt, null, false, component);
    }

    @NonNull
    public static DialogMaximumArmHeartRatePromptBinding bind(@NonNull View view) {
        // The component used here is whatever DataBindingUtil.getDefaultComponent() returns, which
        // is null unless a default was registered through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMaximumArmHeartRatePromptBinding bind(View view, Object component) {
        // Succeeds as this type only for a view whose layout is
        // dialog_maximum_arm_heart_rate_prompt.
        return (DialogMaximumArmHeartRatePromptBinding) bind(component, view, R.layout.dialog_maximum_arm_heart_rate_prompt);
    }
}
