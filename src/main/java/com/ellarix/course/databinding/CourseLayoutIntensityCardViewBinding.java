/*
 * Abstract binding for the intensity card layout that exposes four LinearLayout fields and four
 * TextView fields and declares no bindable variables. Its job is typed access to those views. The
 * concrete subclass finds the views and passes them to the protected constructor. The static
 * inflate and bind overloads all go through ViewDataBinding with the
 * course_layout_intensity_card_view layout id. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CourseLayoutIntensityCardViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llAdvanced;
    @NonNull
    public final android.widget.LinearLayout llIntermediata;
    @NonNull
    public final android.widget.LinearLayout llIntroductory;
    @NonNull
    public final android.widget.LinearLayout llViewAll;
    @NonNull
    public final android.widget.TextView tvCardTitle;
    @NonNull
    public final android.widget.TextView tvTab1;
    @NonNull
    public final android.widget.TextView tvTab2;
    @NonNull
    public final android.widget.TextView tvTab3;
    /**
     * Receives views that the subclass has already located. The fields are final, so each
     * reference is fixed for the life of the binding. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected CourseLayoutIntensityCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAdvanced
        , android.widget.LinearLayout llIntermediata
        , android.widget.LinearLayout llIntroductory
        , android.widget.LinearLayout llViewAll
        , android.widget.TextView tvCardTitle
        , android.widget.TextView tvTab1
        , android.widget.TextView tvTab2
        , android.widget.TextView tvTab3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdvanced = llAdvanced;
        this.llIntermediata = llIntermediata;
        this.llIntroductory = llIntroductory;
        this.llViewAll = llViewAll;
        this.tvCardTitle = tvCardTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
    }

    @NonNull
    public static CourseLayoutIntensityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutIntensityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout against root, adds the result to root only when
        // attachToRoot is true, and returns the binding for the new view.
        return ViewDataBinding.<CourseLayoutIntensityCardViewBinding>inflateInternal(inflater, com.ellarix.course.R.layout.course_layout_intensity_card_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseLayoutIntensityCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parented overload, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutIntensityCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied and
        // the view is left detached for the caller to add.
        return ViewDataBinding.<CourseLayoutIntensityCardViewBinding>inflateInternal(inflater, com.ellarix.course.R.layout.course_layout_intensity_card_view, null, false, bindingComponent);
    }
    /**
     * Use this for a view that is already inflated, for example one obtained from a list item's
     * itemView, instead of inflating a new one.
     */
    public static CourseLayoutIntensityCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseLayoutIntensityCardViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view. The cast
        // expects the view to come from this card layout.
        return (CourseLayoutIntensityCardViewBinding)bind(bindingComponent, view, com.ellarix.course.R.layout.course_layout_intensity_card_view);
    }
}
