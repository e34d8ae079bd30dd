/*
 * Holds the banner pager and its page indicator from layout_banner_view as public final fields and
 * supplies static factories that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts. Those call
 * inflateInternal or the base bind with this layout's resource id. The protected constructor just
 * stores the two views a subclass gives it.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class LayoutBannerViewBinding extends ViewDataBinding {

    @NonNull

    public final BannerViewPager bannerView;

    @NonNull

    public final IndicatorView indicator;

    /**
     * The two views have distinct types, so a subclass cannot silently pass them in swapped order.
     */
    protected LayoutBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, IndicatorView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.indicator = indicator;
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull


    @Deprecated
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_banner_view; when attachToRoot is false, root only supplies layout
        // parameters and the caller adds the view.
        return ViewDataBinding.<LayoutBannerViewBinding>inflateInternal(inflater, R.layout.layout_banner_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull


    @Deprecated
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<LayoutBannerViewBinding>inflateInternal(inflater, R.layout.layout_banner_view, null, false, component);
    }

    public static LayoutBannerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for view came from layout_banner_view.
        return (LayoutBannerViewBinding)bind(component, view, R.layout.layout_banner_view);
    }
}
