/*
 * Holds typed references to the views of view_video_rankingl, including a RecyclerView, a
 * MagicIndicator, a CircleImageView, two DinTextViews and three constraint layouts, so callers
 * reach them without findViewById. The static inflate methods inflate that layout, with or without
 * a parent, and return its binding. bind wraps a view already inflated from it. The root view has
 * no field here; the concrete subclass keeps it privately and fills these final fields once in its
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewVideoRankinglBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowSmall;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final DinTextView kcal;

  @NonNull
  public final TextView kcalSmall;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView myRanking;

  @NonNull
  public final ConstraintLayout myRankingCl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout open;

  @NonNull
  public final RecyclerView openRankinRecyclerView;

  @NonNull
  public final TextView overallRanking;

  @NonNull
  public final TextView rankSmall;

  @NonNull
  public final DinTextView ranking;

  @NonNull
  public final ConstraintLayout small;

  @NonNull
  public final ImageView smallest;

  @NonNull
  public final ImageView switchIv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Assigns each resolved view once; the subclass passes 0 for _localFieldCount since the layout
   * observes no fields.
   */
  protected ViewVideoRankinglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowSmall, CircleImageView avatar, DinTextView kcal, TextView kcalSmall,
      MagicIndicator magicIndicator, TextView myRanking, ConstraintLayout myRankingCl, TextView name,
      ConstraintLayout open, RecyclerView openRankinRecyclerView, TextView overallRanking,
      TextView rankSmall, DinTextView ranking, ConstraintLayout small, ImageView smallest,
      ImageView switchIv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowSmall = arrowSmall;
    this.avatar = avatar;
    this.kcal = kcal;
    this.kcalSmall = kcalSmall;
    this.magicIndicator = magicIndicator;
    this.myRanking = myRanking;
    this.myRankingCl = myRankingCl;
    this.name = name;
    this.open = open;
    this.openRankinRecyclerView = openRankinRecyclerView;
    this.overallRanking = overallRanking;
    this.rankSmall = rankSmall;
    this.ranking = ranking;
    this.small = small;
    this.smallest = smallest;
    this.switchIv = switchIv;
    this.view = view;
  }

  @NonNull
  public static ViewVideoRankinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component from DataBindingUtil; root may be null, and attachToRoot
    // decides whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoRankinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id view_video_rankingl
    // selects which layout is inflated.
    return ViewDataBinding.<ViewVideoRankinglBinding>inflateInternal(inflater, R.layout.view_video_rankingl, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoRankinglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoRankinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and its layout params
    // come from no parent.
    return ViewDataBinding.<ViewVideoRankinglBinding>inflateInternal(inflater, R.layout.view_video_rankingl, null, false, component);
  }

  public static ViewVideoRankinglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoRankinglBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_video_rankingl; the layout id lets the
    // lookup choose this layout's binding.
    return (ViewVideoRankinglBinding)bind(component, view, R.layout.view_video_rankingl);
  }
}
