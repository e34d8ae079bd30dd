/*
 * Gives typed access to the six child views of the fragment_outdoor_target layout and to a model
 * of the same type the outdoor free-workout binding uses. Each static inflate or bind variant
 * without a component argument looks up the default binding component and delegates to the variant
 * that takes one. That variant passes fragment_outdoor_target to the data binding library, which
 * builds the concrete subclass and fills the view fields once. After construction, the views are
 * fixed and the model can change only through setViewModel.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.BottomViewableView;
import com.ellarix.common.view.HeartRateNewView;
import com.ellarix.common.view.SportsCountdownView;
import com.ellarix.common.view.SportsEndView;
import com.ellarix.outdoor.R;
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel;

public abstract class FragmentOutdoorTargetBinding extends ViewDataBinding {

    public final BottomViewableView bottomViewableView;

    public final FrameLayout frameMap;

    public final HeartRateNewView outdoorHeartRateView;

    public final ImageView positioning;

    public final SportsCountdownView sportsCountdownView;

    public final SportsEndView sportsEndView;

    /**
     * Stays null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected OutdoorFreedomModel mViewModel;

    /**
     * The views are assigned once here, and because the fields are final, they keep the same
     * references while the binding lives.
     */
    protected FragmentOutdoorTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
          BottomViewableView bottomViewableView, FrameLayout frameMap, HeartRateNewView outdoorHeartRateView,
          ImageView positioning, SportsCountdownView sportsCountdownView, SportsEndView sportsEndView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewableView = bottomViewableView;
        this.frameMap = frameMap;
        this.outdoorHeartRateView = outdoorHeartRateView;
        this.positioning = positioning;
        this.sportsCountdownView = sportsCountdownView;
        this.sportsEndView = sportsEndView;
    }

    /**
     * The concrete subclass supplies how the model is stored; null is allowed.
     */
    public abstract void setViewModel(@Nullable OutdoorFreedomModel viewModel);

    @Nullable
    public OutdoorFreedomModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOutdoorTargetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater ignores attachToRoot and returns the view detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOutdoorTargetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOutdoorTargetBinding>inflateInternal(inflater, R.layout.fragment_outdoor_target, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOutdoorTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // This has no parent argument, so the view is inflated with no parent and attachToRoot
        // false, and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOutdoorTargetBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentOutdoorTargetBinding>inflateInternal(inflater, R.layout.fragment_outdoor_target, null, false, component);
    }

    /**
     * Uses the default component; view must be the root of fragment_outdoor_target for the cast in
     * the next method to succeed.
     */
    public static FragmentOutdoorTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOutdoorTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds; a view from another layout
        // fails this cast.
        return (FragmentOutdoorTargetBinding)bind(component, view, R.layout.fragment_outdoor_target);
    }
}
