/*
 * Declares the views of the member purchase screen as public fields and provides the static entry
 * points that inflate me_fragment_member_purchase or attach to an already inflated copy of it.
 * Callers go through inflate or bind. The data binding runtime creates the concrete subclass and
 * passes each view into the protected constructor, which assigns the final fields once.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeFragmentMemberPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout fatherTwo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView memberPurchaseInstructions;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final ImageView rechargePro;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final View view;

  /**
   * _localFieldCount sizes the base class's observer slots; the purchase implementation passes 0
   * because this layout observes nothing.
   */
  protected MeFragmentMemberPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ImageView close,
      ConstraintLayout fatherTwo, MagicIndicator magicIndicator,
      TextView memberPurchaseInstructions, ConstraintLayout parent, RecyclerView priceRecyclerView,
      ImageView rechargePro, TextView upgradeNow, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.close = close;
    this.fatherTwo = fatherTwo;
    this.magicIndicator = magicIndicator;
    this.memberPurchaseInstructions = memberPurchaseInstructions;
    this.parent = parent;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargePro = rechargePro;
    this.upgradeNow = upgradeNow;
    this.view = view;
  }

  @NonNull
  public static MeFragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step. When attachToRoot is
    // true the inflated view is added to root.
    return ViewDataBinding.<MeFragmentMemberPurchaseBinding>inflateInternal(inflater, R.layout.me_fragment_member_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root stays detached and no container supplies its layout
    // params.
    return ViewDataBinding.<MeFragmentMemberPurchaseBinding>inflateInternal(inflater, R.layout.me_fragment_member_purchase, null, false, component);
  }

  public static MeFragmentMemberPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMemberPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which implementation wraps the view, so the view must be the root of
    // this layout.
    return (MeFragmentMemberPurchaseBinding)bind(component, view, R.layout.me_fragment_member_purchase);
  }
}
