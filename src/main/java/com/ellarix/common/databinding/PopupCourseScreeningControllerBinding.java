/*
 * Binds popup_course_screening_controller and exposes fifteen of its views as final, non-null
 * fields. These are ConstraintLayouts, LinearLayouts, TextViews, a RecyclerView, an ImageView, a
 * RangeSeekBar and two plain Views. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which creates the concrete binding. That binding passes the located views to
 * the protected constructor in its fixed parameter order, and callers then reach every view
 * directly through the fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class PopupCourseScreeningControllerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView done;
    @NonNull
    public final ConstraintLayout father;
    @NonNull
    public final TextView intensity;
    @NonNull
    public final RecyclerView intensityTypeRecyclerView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llContentIntensity;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RangeSeekBar range;
    @NonNull
    public final TextView reset;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvPopTitle;
    /**
     * view and viewBarSpace are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View viewBarSpace;

    /**
     * Fifteen views arrive in one long list, and several neighbours share a type. constraintLayout
     * and father are both ConstraintLayouts, and llContent, llContentIntensity and llParent are
     * all LinearLayouts. A subclass that swaps arguments of the same type would compile yet bind
     * the wrong views, so the order must match the parameter names exactly.
     */
    protected PopupCourseScreeningControllerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout, TextView done,
        ConstraintLayout father, TextView intensity, RecyclerView intensityTypeRecyclerView,
        ImageView ivBack, LinearLayout llContent, LinearLayout llContentIntensity,
        LinearLayout llParent, RangeSeekBar range, TextView reset, TextView time,
        TextView tvPopTitle, View view, View viewBarSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.done = done;
        this.father = father;
        this.intensity = intensity;
        this.intensityTypeRecyclerView = intensityTypeRecyclerView;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llContentIntensity = llContentIntensity;
        this.llParent = llParent;
        this.range = range;
        this.reset = reset;
        this.time = time;
        this.tvPopTitle = tvPopTitle;
        this.view = view;
        this.viewBarSpace = viewBarSpace;
    }

    @NonNull
    public static PopupCourseScreeningControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and forwards to the four-argument
        // overload, so both calls inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupCourseScreeningControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters for the returned view, as with LayoutInflater.
        return ViewDataBinding.<PopupCourseScreeningControllerBinding>inflateInternal(inflater, R.layout.popup_course_screening_controller, root, attachToRoot, component);
    }

    @NonNull
    public static PopupCourseScreeningControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupCourseScreeningControllerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller must add the returned root view to a
        // hierarchy before it is shown.
        return ViewDataBinding.<PopupCourseScreeningControllerBinding>inflateInternal(inflater, R.layout.popup_course_screening_controller, null, false, component);
    }

    public static PopupCourseScreeningControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupCourseScreeningControllerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base result to this type. That is valid only when the view came from
        // popup_course_screening_controller, which is why the layout id goes along with the call.
        return (PopupCourseScreeningControllerBinding)bind(component, view, R.layout.popup_course_screening_controller);
    }
}
