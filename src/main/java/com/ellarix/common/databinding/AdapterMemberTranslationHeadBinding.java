/*
 * Gives typed access to the twelve views of the adapter_member_translation_head layout. Besides
 * standard widgets, the layout holds a BannerViewPager, a CircleImageView and a MagicIndicator.
 * The class is abstract: a concrete subclass locates the views and hands them to the protected
 * constructor, while the static inflate and bind methods let callers create an instance either
 * from the layout resource or from an existing root view. Methods without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and then follow the same path as the ones that
 * take it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AdapterMemberTranslationHeadBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from the com.zhpan.bannerview library; callers reach it through this field
   * and need no lookup by id.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * A ConstraintLayout inside the layout's root; the root itself is held separately by the
   * concrete subclass.
   */
  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView icMember;

  /**
   * A MagicIndicator from the net.lucode.hackware library, kept as its concrete type so its own
   * API is callable without a cast.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView memberPurchaseInstructions;

  @NonNull
  public final TextView memberPurchaseInstructionsValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rechargePro;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so any layout widget with this id fits, but callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The subclass hands views over by position, and seven of these parameters are TextView or
   * ImageView, so a reordering would still compile yet wire the wrong view to a field; keep the
   * order matched to the subclass.
   */
  protected AdapterMemberTranslationHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, CircleImageView circleImageView,
      ConstraintLayout headCl, ImageView icMember, MagicIndicator magicIndicator,
      TextView memberPurchaseInstructions, TextView memberPurchaseInstructionsValue, TextView name,
      ImageView rechargePro, TextView renew, TextView time, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.circleImageView = circleImageView;
    this.headCl = headCl;
    this.icMember = icMember;
    this.magicIndicator = magicIndicator;
    this.memberPurchaseInstructions = memberPurchaseInstructions;
    this.memberPurchaseInstructionsValue = memberPurchaseInstructionsValue;
    this.name = name;
    this.rechargePro = rechargePro;
    this.renew = renew;
    this.time = time;
    this.view = view;
  }

  @NonNull
  public static AdapterMemberTranslationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout parameters of root apply when it is not null; attachToRoot decides whether the
    // new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberTranslationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects which layout is inflated, and the component is passed on as given,
    // including null.
    return ViewDataBinding.<AdapterMemberTranslationHeadBinding>inflateInternal(inflater, R.layout.adapter_member_translation_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberTranslationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberTranslationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached root that still needs adding to a container.
    return ViewDataBinding.<AdapterMemberTranslationHeadBinding>inflateInternal(inflater, R.layout.adapter_member_translation_head, null, false, component);
  }

  public static AdapterMemberTranslationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberTranslationHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view roots an adapter_member_translation_head tree, because
    // the lookup is keyed by that layout id.
    return (AdapterMemberTranslationHeadBinding)bind(component, view, R.layout.adapter_member_translation_head);
  }
}
