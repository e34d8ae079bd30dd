/*
 * Holds the guide layout's root RelativeLayout with its start button and banner pager, each found
 * once by id. Both inflate methods end in bind, which looks the views up in turn and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.ellarix.sunny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amoyyg.sunny.R;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** View binding of res/layout/activity_guide.xml (sunny has no data-binding mapper). */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final BannerViewPager<Integer> viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull BannerViewPager<Integer> viewpager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break leaves this labeled block with id still set to that view's id, for
    // the error below.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.viewpager;
      BannerViewPager<Integer> viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, viewpager);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
