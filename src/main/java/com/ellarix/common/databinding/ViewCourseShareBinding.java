/*
 * Exposes the views of the view_course_share layout and two bindable inputs: a ShareDataBean view
 * model and a CourseDetails record. Callers set the inputs through the abstract setters. The Impl
 * subclass implements them by storing the value, marking it dirty and scheduling a rebind, while
 * the getters here just return the stored fields. The constructor only stores views that are
 * already resolved. The static inflate and bind methods pass this layout id to ViewDataBinding to
 * build an instance, and the short overloads first supply DataBindingUtil's default component.
 */
package com.ellarix.common.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.fontstextview.DinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewCourseShareBinding extends ViewDataBinding {
    /**
     * The Impl class loads viewModel.userBean.avatar into this view through setImageAvatarUrl.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ShapeableImageView bg;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView description2;

    @NonNull
    public final TextView description3;

    @NonNull
    public final ConstraintLayout head;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final TextView kcal;

    /**
     * kcalValue and minsValue receive the formatted kilocalorie and duration strings in the Impl's
     * executeBindings.
     */
    @NonNull
    public final DinTextView kcalValue;

    @NonNull
    public final DinTextView minsValue;

    @NonNull
    public final TextView movementTime;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout picture;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View view;

    @Bindable
    protected ShareDataBean mViewModel;

    /**
     * The same applies to course details under BR.courseDetails. The Impl reads its name,
     * duration, intensity, tier and isChallenge.
     */
    @Bindable
    protected CourseDetails mCourseDetails;

    /**
     * Views arrive in the alphabetical order of the field names, and several share a type. A
     * subclass that passes them out of position would still compile but would wire the wrong view.
     */
    protected ViewCourseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, ShapeableImageView bg, ConstraintLayout content,
            TextView description, TextView description2, TextView description3,
            ConstraintLayout head, ImageView ivTime, TextView kcal, DinTextView kcalValue,
            DinTextView minsValue, TextView movementTime, TextView name, ConstraintLayout picture,
            TextView time, TextView tvCourseName, TextView tvTime, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bg = bg;
        this.content = content;
        this.description = description;
        this.description2 = description2;
        this.description3 = description3;
        this.head = head;
        this.ivTime = ivTime;
        this.kcal = kcal;
        this.kcalValue = kcalValue;
        this.minsValue = minsValue;
        this.movementTime = movementTime;
        this.name = name;
        this.picture = picture;
        this.time = time;
        this.tvCourseName = tvCourseName;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * The Impl class implements this and also sets the view-model dirty bit and requests a rebind.
     * A null value is accepted, and the views then show null text or zero-based values.
     */
    public abstract void setViewModel(@Nullable ShareDataBean viewModel);

    @Nullable
    public ShareDataBean getViewModel() {
        return mViewModel;
    }

    public abstract void setCourseDetails(@Nullable CourseDetails courseDetails);

    @Nullable
    public CourseDetails getCourseDetails() {
        return mCourseDetails;
    }

    @NonNull
    public static ViewCourseShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_course_share. The returned binding has both variables null until the
        // setters are called.
        return ViewDataBinding.<ViewCourseShareBinding>inflateInternal(inflater, R.layout.view_course_share, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCourseShareBinding>inflateInternal(inflater, R.layout.view_course_share, null, false, component);
    }

    public static ViewCourseShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCourseShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCourseShareBinding)bind(component, view, R.layout.view_course_share);
    }
}
