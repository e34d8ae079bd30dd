/*
 * Declares the abstract binding for the workout overview history layout, holding final references
 * to its views and to the binding of an included title layout, plus a bindable CourseDetails
 * variable. Static inflate and bind methods create an instance for
 * R.layout.fragment_workout_overview_history or attach one to an existing view; a subclass
 * supplies setCourseViewModel and the binding logic.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.network.bean.CourseDetails;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkoutOverviewHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * A binding object rather than a view; the included layout's views are reached through it.
     */
    @NonNull
    public final LayoutCommentTopBinding includeTitle;

    @NonNull
    public final LinearLayout llChallenges;

    @NonNull
    public final LinearLayout llSecondSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final RecyclerView recyclerViewThird;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSolo;

    @NonNull
    public final TextView tvTeam;

    /**
     * Written only through setCourseViewModel; getCourseViewModel returns the last value stored,
     * or null before any call.
     */
    @Bindable
    protected CourseDetails mCourseViewModel;

    /**
     * Only stores what it is given. Each argument is a view the subclass cast from its bindings
     * array, so the subclass must pass them in exactly this order.
     */
    protected FragmentWorkoutOverviewHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clTitle, LayoutCommentTopBinding includeTitle,
            LinearLayout llChallenges, LinearLayout llSecondSelect, RecyclerView recyclerView,
            RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird,
            SmartRefreshLayout refreshLayout, TextView tvSolo, TextView tvTeam) {
        // _localFieldCount sets how many observer slots ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.includeTitle = includeTitle;
        this.llChallenges = llChallenges;
        this.llSecondSelect = llSecondSelect;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.refreshLayout = refreshLayout;
        this.tvSolo = tvSolo;
        this.tvTeam = tvTeam;
    }

    public abstract void setCourseViewModel(@Nullable CourseDetails courseViewModel);

    @Nullable
    public CourseDetails getCourseViewModel() {
        return mCourseViewModel;
    }

    /**
     * Uses the default binding component, with no parent and no attaching.
     */
    @NonNull
    public static FragmentWorkoutOverviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutOverviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a container.
        return ViewDataBinding.<FragmentWorkoutOverviewHistoryBinding>inflateInternal(inflater, R.layout.fragment_workout_overview_history, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWorkoutOverviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as below with the default component; when attachToRoot is true, the root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutOverviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentWorkoutOverviewHistoryBinding>inflateInternal(inflater, R.layout.fragment_workout_overview_history, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentWorkoutOverviewHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkoutOverviewHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result of the layout-checked bind call is cast to this type.
        return (FragmentWorkoutOverviewHistoryBinding)bind(bindingComponent, view, R.layout.fragment_workout_overview_history);
    }
}
