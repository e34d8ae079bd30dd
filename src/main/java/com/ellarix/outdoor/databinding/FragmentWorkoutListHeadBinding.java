/*
 * Gives typed access to the fifteen child views of the fragment_workout_list_head layout and to
 * nothing else. The layout holds labels, values shown in DinTextView, unit labels, a map
 * container, a ConstraintLayout named head, and a RecyclerView called paceRv. Unlike the outdoor
 * bindings, this class has no model field and no setter, so callers fill the views directly. Each
 * inflate and bind variant without a component argument fetches the default component and hands
 * off to the variant that takes one. That variant passes fragment_workout_list_head to the data
 * binding library, which builds the concrete subclass.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.outdoor.R;

public abstract class FragmentWorkoutListHeadBinding extends ViewDataBinding {

    public final TextView avgSpeedUnit;

    public final DinTextView avgSpeedValue;

    public final TextView distance;

    public final TextView distanceUnit;

    public final DinTextView distanceValue;

    /**
     * Holds a FrameLayout with the same field name as in the outdoor bindings, but this one comes
     * from a different layout.
     */
    public final FrameLayout frameMap;

    public final ConstraintLayout head;

    public final TextView kcalUnit;

    public final DinTextView kcalValue;

    public final TextView mileBrackets;

    public final TextView milesPace;

    /**
     * Callers must give this RecyclerView its own adapter and layout manager, because the binding
     * sets neither.
     */
    public final RecyclerView paceRv;

    public final TextView time;

    public final TextView timeUnit;

    public final DinTextView timeValue;

    /**
     * The arguments arrive in the alphabetical order of the field names, not the order of the
     * layout, so a subclass must match views to parameters by name.
     */
    protected FragmentWorkoutListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView avgSpeedUnit, DinTextView avgSpeedValue, TextView distance, TextView distanceUnit,
          DinTextView distanceValue, FrameLayout frameMap, ConstraintLayout head, TextView kcalUnit,
          DinTextView kcalValue, TextView mileBrackets, TextView milesPace, RecyclerView paceRv, TextView time,
          TextView timeUnit, DinTextView timeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avgSpeedUnit = avgSpeedUnit;
        this.avgSpeedValue = avgSpeedValue;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.distanceValue = distanceValue;
        this.frameMap = frameMap;
        this.head = head;
        this.kcalUnit = kcalUnit;
        this.kcalValue = kcalValue;
        this.mileBrackets = mileBrackets;
        this.milesPace = milesPace;
        this.paceRv = paceRv;
        this.time = time;
        this.timeUnit = timeUnit;
        this.timeValue = timeValue;
    }

    @NonNull
    public static FragmentWorkoutListHeadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes LayoutInflater ignore attachToRoot and return the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutListHeadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkoutListHeadBinding>inflateInternal(inflater, R.layout.fragment_workout_list_head, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkoutListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutListHeadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // This always inflates with a null parent and attachToRoot false, so the returned root is
        // not yet in any hierarchy.
        return ViewDataBinding.<FragmentWorkoutListHeadBinding>inflateInternal(inflater, R.layout.fragment_workout_list_head, null, false, component);
    }

    public static FragmentWorkoutListHeadBinding bind(@NonNull View view) {
        // view must be the root of fragment_workout_list_head for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkoutListHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to construct and return.
        return (FragmentWorkoutListHeadBinding)bind(component, view, R.layout.fragment_workout_list_head);
    }
}
