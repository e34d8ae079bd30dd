/*
 * Declares the binding for the indoor target-training layout. It holds final references to
 * seventeen views found in that layout, plus a bindable slot for its view model. The static
 * inflate and bind methods create or attach a binding for fragment_indoort_target, and the default
 * data binding component is used unless one is passed in. A subclass supplies setViewModel, and
 * getViewModel returns whatever that subclass last stored.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.CoolingDownView;
import com.ellarix.common.view.EquipmentControlView;
import com.ellarix.common.view.GoalAchievementProgressView;
import com.ellarix.common.view.HJProgressButton;
import com.ellarix.common.view.HeartRateView;
import com.ellarix.common.view.SportsInformationView;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.indoorttarget.IndoortTargetViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentIndoortTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final HJProgressButton bicycleStop;
    @NonNull
    public final ImageView bicycleStopIv;
    @NonNull
    public final CoolingDownView coolingDownView;
    /**
     * displayParent is a separate container inside the layout. parent is the root view.
     */
    @NonNull
    public final ConstraintLayout displayParent;
    @NonNull
    public final EquipmentControlView equipmentControlView;
    @NonNull
    public final HeartRateView heartRate;
    @NonNull
    public final LinearLayout longPressBicycleStop;
    @NonNull
    public final LinearLayout longPressStop;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final ImageView pause;
    @NonNull
    public final SportsInformationView sportsInformationView;
    @NonNull
    public final ImageView start;
    @NonNull
    public final HJProgressButton stop;
    @NonNull
    public final ImageView stopIv;
    @NonNull
    public final GoalAchievementProgressView targetCountdownView;
    /**
     * Written by the subclass's setViewModel. This class only reads it, through getViewModel.
     */
    @Bindable
    protected IndoortTargetViewModel mViewModel;

    protected FragmentIndoortTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView back, HJProgressButton bicycleStop, ImageView bicycleStopIv, CoolingDownView coolingDownView,
                                           ConstraintLayout displayParent, EquipmentControlView equipmentControlView, HeartRateView heartRate,
                                           LinearLayout longPressBicycleStop, LinearLayout longPressStop, MagicIndicator magicIndicator,
                                           ConstraintLayout parent, ImageView pause, SportsInformationView sportsInformationView, ImageView start,
                                           HJProgressButton stop, ImageView stopIv, GoalAchievementProgressView targetCountdownView) {
        // _localFieldCount tells the base class how many observable slots to reserve. The
        // implementing subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bicycleStop = bicycleStop;
        this.bicycleStopIv = bicycleStopIv;
        this.coolingDownView = coolingDownView;
        this.displayParent = displayParent;
        this.equipmentControlView = equipmentControlView;
        this.heartRate = heartRate;
        this.longPressBicycleStop = longPressBicycleStop;
        this.longPressStop = longPressStop;
        this.magicIndicator = magicIndicator;
        this.parent = parent;
        this.pause = pause;
        this.sportsInformationView = sportsInformationView;
        this.start = start;
        this.stop = stop;
        this.stopIv = stopIv;
        this.targetCountdownView = targetCountdownView;
    }

    /**
     * The implementation decides whether storing a view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable IndoortTargetViewModel viewModel);

    @Nullable
    public IndoortTargetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIndoortTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndoortTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment_indoort_target resource and returns the binding
        // created for it.
        return ViewDataBinding.<FragmentIndoortTargetBinding>inflateInternal(inflater, R.layout.fragment_indoort_target, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndoortTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the inflated view is left unattached, and
        // parent layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndoortTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIndoortTargetBinding>inflateInternal(inflater, R.layout.fragment_indoort_target, null, false, component);
    }

    @NonNull
    public static FragmentIndoortTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndoortTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type for the fixed layout id.
        return (FragmentIndoortTargetBinding)bind(component, view, R.layout.fragment_indoort_target);
    }
}
