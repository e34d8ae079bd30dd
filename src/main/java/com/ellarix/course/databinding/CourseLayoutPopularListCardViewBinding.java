/*
 * Abstract binding for the popular list card layout that exposes its one RecyclerView and declares
 * no bindable variables. The subclass locates the RecyclerView and passes it to the protected
 * constructor. The inflate and bind overloads resolve to course_layout_popular_list_card_view
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CourseLayoutPopularListCardViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Receives the RecyclerView already found by the subclass and stores it in a final field.
     */
    protected CourseLayoutPopularListCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CourseLayoutPopularListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutPopularListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates against root and attaches only when attachToRoot is true.
        return ViewDataBinding.<CourseLayoutPopularListCardViewBinding>inflateInternal(inflater, com.ellarix.course.R.layout.course_layout_popular_list_card_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseLayoutPopularListCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutPopularListCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag return a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<CourseLayoutPopularListCardViewBinding>inflateInternal(inflater, com.ellarix.course.R.layout.course_layout_popular_list_card_view, null, false, bindingComponent);
    }
    public static CourseLayoutPopularListCardViewBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseLayoutPopularListCardViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class; the cast expects a view from this layout.
        return (CourseLayoutPopularListCardViewBinding)bind(bindingComponent, view, com.ellarix.course.R.layout.course_layout_popular_list_card_view);
    }
}
