/*
 * Gives typed access to the four views of the open_ranking_list_item layout: a CircleImageView
 * named avatar, a DinTextView named kcal, and two TextViews, myRanking and name. Instances come
 * either from the inflate methods, which build a new tree from the layout, or from bind, which
 * wraps an existing root view. Both paths go through the data binding library, which finds the
 * views and passes them to the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OpenRankingListItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final DinTextView kcal;
    @NonNull
    public final TextView myRanking;
    @NonNull
    public final TextView name;

    /**
     * The arguments must arrive in the order avatar, kcal, myRanking, name. myRanking and name are
     * both TextView, so swapping them compiles but sends text to the wrong widget.
     */
    protected OpenRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, DinTextView kcal, TextView myRanking, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.kcal = kcal;
        this.myRanking = myRanking;
        this.name = name;
    }

    @NonNull
    public static OpenRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The attachToRoot flag decides whether the new
        // root is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates open_ranking_list_item with the given component, which may be null.
        return ViewDataBinding.<OpenRankingListItemBinding>inflateInternal(inflater, R.layout.open_ranking_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static OpenRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item view is detached and has no container layout parameters
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OpenRankingListItemBinding>inflateInternal(inflater, R.layout.open_ranking_list_item, null, false, component);
    }

    @NonNull
    public static OpenRankingListItemBinding bind(@NonNull View view) {
        // Reuses a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenRankingListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library return the matching binding class, which makes the cast
        // valid.
        return (OpenRankingListItemBinding)bind(component, view, R.layout.open_ranking_list_item);
    }
}
