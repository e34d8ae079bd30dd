/*
 * Gives typed access to the child views of the fragment_workout_statistics layout, including a
 * nested binding for the tips section, and to the WorkoutStatisticsModel last handed to it. The
 * static inflate and bind variants without a component argument fetch the default binding
 * component and pass it to the variants that take one. Those variants give
 * fragment_workout_statistics to the data binding library, which creates the concrete subclass and
 * fills the fields once. After that, callers reach views through the fields and change the model
 * only through setViewModel.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.FragmentCourseReportTipsBinding;
import com.ellarix.outdoor.R;
import com.ellarix.outdoor.ui.workoutstatistics.WorkoutStatisticsModel;

public abstract class FragmentWorkoutStatisticsBinding extends ViewDataBinding {

    public final ImageView back;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View backgroundView;

    public final ConstraintLayout head;

    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view; its own fields reach the views inside the tips section,
     * and its root is reached through it.
     */
    public final FragmentCourseReportTipsBinding tipsLayout;

    public final TextView title;

    public final TextView tvGoShareToCourse;

    /**
     * Null until setViewModel stores a model; getViewModel hands back this field.
     */
    @Bindable
    protected WorkoutStatisticsModel mViewModel;

    /**
     * Each argument goes into a final field, so the view and nested-binding references are fixed
     * once construction ends.
     */
    protected FragmentWorkoutStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView back, View backgroundView, ConstraintLayout head, RecyclerView recyclerView,
          FragmentCourseReportTipsBinding tipsLayout, TextView title, TextView tvGoShareToCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backgroundView = backgroundView;
        this.head = head;
        this.recyclerView = recyclerView;
        this.tipsLayout = tipsLayout;
        this.title = title;
        this.tvGoShareToCourse = tvGoShareToCourse;
    }

    /**
     * The concrete subclass decides how the model is stored; a null argument is allowed.
     */
    public abstract void setViewModel(@Nullable WorkoutStatisticsModel viewModel);

    @Nullable
    public WorkoutStatisticsModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot is ignored by LayoutInflater and the view comes back
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkoutStatisticsBinding>inflateInternal(inflater, R.layout.fragment_workout_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // This inflates with a null parent and attachToRoot false, so the caller must add the
        // returned root to a hierarchy.
        return ViewDataBinding.<FragmentWorkoutStatisticsBinding>inflateInternal(inflater, R.layout.fragment_workout_statistics, null, false, component);
    }

    public static FragmentWorkoutStatisticsBinding bind(@NonNull View view) {
        // view must be the root of fragment_workout_statistics, or the cast in the next method
        // does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkoutStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view.
        return (FragmentWorkoutStatisticsBinding)bind(component, view, R.layout.fragment_workout_statistics);
    }
}
