/*
 * Abstract base binding for the trainer details screen, gathering its views as public final
 * fields. These include a banner arc view, a video player, follow, reminder and home-page
 * containers, two RecyclerViews for tabs and courses, a SmartRefreshLayout from the scwang
 * library, and title, intro and course text views. It holds one bindable TrainerDetails model,
 * which a generated subclass sets through setTrainerViewModel. The static inflate and bind
 * factories all point at the train_fragment_trainer_details layout. The overloads without a
 * component supply DataBindingUtil's default component to the overloads that take one.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.BannerArcView;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.course.R;
import com.ellarix.course.bean.trainer.TrainerDetails;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All view fields are assigned exactly once in the constructor and are never reassigned, so each
 * field keeps referring to the same view for the binding's lifetime.
 */
public abstract class TrainFragmentTrainerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerArcView bannerArcView;

  @NonNull
  public final ConstraintLayout clCourseSelect;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EmptyControlVideo detailPlayer;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flHomePage;

  @NonNull
  public final FrameLayout flReminder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivTrainerChange;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTrainerCourseSelect;

  /**
   * Declared as a CheckBox, so its checked state can be read and set like any compound button.
   */
  @NonNull
  public final CheckBox music;

  /**
   * The course list and the tab list are separate RecyclerViews; each needs its own adapter and
   * layout manager, set up outside this class.
   */
  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewTabs;

  /**
   * The refresh container comes from the scwang SmartRefreshLayout library rather than the
   * platform.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduct;

  @NonNull
  public final TextView tvTagCourses;

  @NonNull
  public final TextView tvTagProgram;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainerCourseName;

  @NonNull
  public final TextView tvTrainerCourseStatus;

  @NonNull
  public final View viewCross;

  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewNoTabs;

  /**
   * Holds the model most recently given to setTrainerViewModel. It is null until then, and
   * getTrainerViewModel returns it unchanged.
   */
  @Bindable
  protected TrainerDetails mTrainerViewModel;

  /**
   * The 28 view parameters are in alphabetical order of field name, and each is stored in the
   * field of the same name; the subclass must cast its binding array slots in exactly this order.
   */
  protected TrainFragmentTrainerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerArcView bannerArcView, ConstraintLayout clCourseSelect,
      ConstraintLayout clTitle, EmptyControlVideo detailPlayer, FrameLayout flFollow,
      FrameLayout flHomePage, FrameLayout flReminder, ImageView ivBack, ImageView ivBackground,
      ImageView ivFollow, ImageView ivReminder, ImageView ivTrainerChange, LinearLayout llOperation,
      LinearLayout llTrainerCourseSelect, CheckBox music, RecyclerView recyclerViewCourse,
      RecyclerView recyclerViewTabs, SmartRefreshLayout refreshLayout, TextView tvFollow,
      TextView tvIntroduct, TextView tvTagCourses, TextView tvTagProgram, TextView tvTitle,
      TextView tvTrainerCourseName, TextView tvTrainerCourseStatus, View viewCross,
      View viewFollowing, View viewNoTabs) {
    // The parent constructor runs first, so the base binding exists before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArcView = bannerArcView;
    this.clCourseSelect = clCourseSelect;
    this.clTitle = clTitle;
    this.detailPlayer = detailPlayer;
    this.flFollow = flFollow;
    this.flHomePage = flHomePage;
    this.flReminder = flReminder;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivFollow = ivFollow;
    this.ivReminder = ivReminder;
    this.ivTrainerChange = ivTrainerChange;
    this.llOperation = llOperation;
    this.llTrainerCourseSelect = llTrainerCourseSelect;
    this.music = music;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewTabs = recyclerViewTabs;
    this.refreshLayout = refreshLayout;
    this.tvFollow = tvFollow;
    this.tvIntroduct = tvIntroduct;
    this.tvTagCourses = tvTagCourses;
    this.tvTagProgram = tvTagProgram;
    this.tvTitle = tvTitle;
    this.tvTrainerCourseName = tvTrainerCourseName;
    this.tvTrainerCourseStatus = tvTrainerCourseStatus;
    this.viewCross = viewCross;
    this.viewFollowing = viewFollowing;
    this.viewNoTabs = viewNoTabs;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; this class only
   * declares the method.
   */
  public abstract void setTrainerViewModel(@Nullable TrainerDetails trainerViewModel);

  @Nullable
  public TrainerDetails getTrainerViewModel() {
    return mTrainerViewModel;
  }

  @NonNull
  public static TrainFragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload passes the caller's root and attach flag unchanged; the other inflateInternal
    // call in this class passes a null root and false instead.
    return ViewDataBinding.<TrainFragmentTrainerDetailsBinding>inflateInternal(inflater, R.layout.train_fragment_trainer_details, root, attachToRoot, component);
  }

  @NonNull
  public static TrainFragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that creates the layout detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainFragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The screen's view is returned without a parent, so the caller, typically a fragment,
    // attaches it.
    return ViewDataBinding.<TrainFragmentTrainerDetailsBinding>inflateInternal(inflater, R.layout.train_fragment_trainer_details, null, false, component);
  }

  public static TrainFragmentTrainerDetailsBinding bind(@NonNull View view) {
    // Used when the layout was already inflated elsewhere and only a binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFragmentTrainerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the trainer details layout; the generic result of the base bind
    // is narrowed by this cast.
    return (TrainFragmentTrainerDetailsBinding)bind(component, view, R.layout.train_fragment_trainer_details);
  }
}
