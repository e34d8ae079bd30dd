/*
 * Declares the binding for the warm-up layout. It keeps final references to eighteen views found
 * in fragment_warm_up, including a video player, two progress views and a set of "connecting"
 * indicator views, along with a bindable view model slot. Static inflate and bind methods either
 * create the view tree or attach to an existing one, using the default data binding component when
 * none is given. A subclass implements setViewModel and decides whether that call schedules a
 * rebind.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.CadenceSwitchModeView;
import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.warm.WarmUpViewModel;

public abstract class FragmentWarmUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final CadenceSwitchModeView cadenceSwitchModeView;
    @NonNull
    public final ImageView connectingIv;
    @NonNull
    public final ImageView connectingRound;
    @NonNull
    public final TextView connectingRoundTv;
    @NonNull
    public final TextView connectingTv;
    /**
     * Declared as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View connectingView;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView description;
    @NonNull
    public final EmptyControlVideo detailPlayer;
    @NonNull
    public final TextView deviceConnectionInstructions;
    @NonNull
    public final TextView equipmentName;
    @NonNull
    public final TextView playerDescription;
    /**
     * playerProgress and weeklyGoalProgress share the same view type but are separate views.
     */
    @NonNull
    public final WeeklyGoalProgress playerProgress;
    @NonNull
    public final ImageView playerProgressBg;
    @NonNull
    public final TextView startRightNow;
    @NonNull
    public final WeeklyGoalProgress weeklyGoalProgress;
    @NonNull
    public final TextView withFriends;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected WarmUpViewModel mViewModel;

    protected FragmentWarmUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView back, CadenceSwitchModeView cadenceSwitchModeView, ImageView connectingIv,
                                    ImageView connectingRound, TextView connectingRoundTv, TextView connectingTv, View connectingView,
                                    ImageView cover, TextView description, EmptyControlVideo detailPlayer,
                                    TextView deviceConnectionInstructions, TextView equipmentName, TextView playerDescription,
                                    WeeklyGoalProgress playerProgress, ImageView playerProgressBg, TextView startRightNow,
                                    WeeklyGoalProgress weeklyGoalProgress, TextView withFriends) {
        // The local field count passes straight to the base class, which reserves that many
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cadenceSwitchModeView = cadenceSwitchModeView;
        this.connectingIv = connectingIv;
        this.connectingRound = connectingRound;
        this.connectingRoundTv = connectingRoundTv;
        this.connectingTv = connectingTv;
        this.connectingView = connectingView;
        this.cover = cover;
        this.description = description;
        this.detailPlayer = detailPlayer;
        this.deviceConnectionInstructions = deviceConnectionInstructions;
        this.equipmentName = equipmentName;
        this.playerDescription = playerDescription;
        this.playerProgress = playerProgress;
        this.playerProgressBg = playerProgressBg;
        this.startRightNow = startRightNow;
        this.weeklyGoalProgress = weeklyGoalProgress;
        this.withFriends = withFriends;
    }

    /**
     * Whether this call triggers a rebind depends on the implementing class.
     */
    public abstract void setViewModel(@Nullable WarmUpViewModel viewModel);

    @Nullable
    public WarmUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_warm_up under the given parent and returns the binding made for it.
        return ViewDataBinding.<FragmentWarmUpBinding>inflateInternal(inflater, R.layout.fragment_warm_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWarmUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWarmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the root's parent layout parameters are not
        // applied.
        return ViewDataBinding.<FragmentWarmUpBinding>inflateInternal(inflater, R.layout.fragment_warm_up, null, false, component);
    }

    @NonNull
    public static FragmentWarmUpBinding bind(@NonNull View view) {
        // Binds to a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWarmUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the fixed fragment_warm_up id, then casts it to this
        // type.
        return (FragmentWarmUpBinding)bind(component, view, R.layout.fragment_warm_up);
    }
}
