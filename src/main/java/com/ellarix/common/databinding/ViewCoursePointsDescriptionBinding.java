/*
 * Holds seventeen final view references for the view_course_points_description layout and declares
 * no bindable variables. It gives typed access to views but applies no data to them. The
 * constructor receives the views already resolved and only stores them. Callers get an instance
 * from the static inflate and bind methods, which pass this layout id to ViewDataBinding; the
 * short overloads first supply DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class ViewCoursePointsDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCoolDown;

    @NonNull
    public final ConstraintLayout clWarmUp;

    /**
     * The layout's root view. The Impl class fills it from bindings[0], the slot mapBindings
     * reserves for the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutFather;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView illustrate;

    @NonNull
    public final ShapeableImageView ivCoolDownPic;

    @NonNull
    public final ShapeableImageView ivWarmUpPic;

    @NonNull
    public final LinearLayout llAddCourse;

    @NonNull
    public final LinearLayout llCourseGroup;

    @NonNull
    public final TextView points;

    @NonNull
    public final ImageView questionMark;

    @NonNull
    public final TextView requiredPoints;

    @NonNull
    public final TextView tvCoolDown;

    @NonNull
    public final TextView tvWarmUp;

    @NonNull
    public final View viewAddCourseSpace;

    @NonNull
    public final View viewCoolDown;

    @NonNull
    public final View viewWarmUp;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of views in
     * the layout. A subclass must pass each view in exactly this position, because several
     * parameters share a type and a swap would still compile.
     */
    protected ViewCoursePointsDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCoolDown, ConstraintLayout clWarmUp,
            ConstraintLayout constraintLayoutFather, ImageView icon, TextView illustrate,
            ShapeableImageView ivCoolDownPic, ShapeableImageView ivWarmUpPic,
            LinearLayout llAddCourse, LinearLayout llCourseGroup, TextView points,
            ImageView questionMark, TextView requiredPoints, TextView tvCoolDown,
            TextView tvWarmUp, View viewAddCourseSpace, View viewCoolDown, View viewWarmUp) {
        // The Impl class passes 0 here, since this layout has no observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoolDown = clCoolDown;
        this.clWarmUp = clWarmUp;
        this.constraintLayoutFather = constraintLayoutFather;
        this.icon = icon;
        this.illustrate = illustrate;
        this.ivCoolDownPic = ivCoolDownPic;
        this.ivWarmUpPic = ivWarmUpPic;
        this.llAddCourse = llAddCourse;
        this.llCourseGroup = llCourseGroup;
        this.points = points;
        this.questionMark = questionMark;
        this.requiredPoints = requiredPoints;
        this.tvCoolDown = tvCoolDown;
        this.tvWarmUp = tvWarmUp;
        this.viewAddCourseSpace = viewAddCourseSpace;
        this.viewCoolDown = viewCoolDown;
        this.viewWarmUp = viewWarmUp;
    }

    @NonNull
    public static ViewCoursePointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCoursePointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_course_points_description and returns the binding that ViewDataBinding
        // creates for it. attachToRoot decides whether the new view is added to root or root only
        // provides layout parameters.
        return ViewDataBinding.<ViewCoursePointsDescriptionBinding>inflateInternal(inflater, R.layout.view_course_points_description, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCoursePointsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCoursePointsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and its layout_ attributes are
        // not applied until it is added to a parent.
        return ViewDataBinding.<ViewCoursePointsDescriptionBinding>inflateInternal(inflater, R.layout.view_course_points_description, null, false, component);
    }

    public static ViewCoursePointsDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCoursePointsDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the ViewDataBinding returned for this layout id to the concrete type.
        return (ViewCoursePointsDescriptionBinding)bind(component, view, R.layout.view_course_points_description);
    }
}
