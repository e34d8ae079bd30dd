/*
 * Base type for the course-kits detail screen binding. It exposes each id'd view of
 * plan_fragment_course_kits_info as a final public field, along with the included title binding
 * and one bindable variable, courseDetails, of type CoursePackage. The fields are assigned once in
 * the protected constructor from views the subclass maps, and nothing here changes them
 * afterwards. setCourseDetails is abstract so that the subclass can mark its dirty flags and
 * schedule a rebind, while getCourseDetails only reads the stored value. Every inflate and bind
 * overload targets plan_fragment_course_kits_info and uses DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.viewpager2.widget.ViewPager2;

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.network.bean.CoursePackage;
import com.ellarix.common.view.CoursePointsDescriptionView;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlanFragmentCourseKitsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDetails;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final CoursePointsDescriptionView coursePointsDescriptionView;

  @NonNull
  public final EmptyControlVideo detailPlayer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The binding of the included layout_comment_top; its views are reached through this nested
   * object rather than as direct fields here.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llIntensity;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTargetArea;

  @NonNull
  public final LinearLayout llWorkoutGoal;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CheckBox music;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvTrainer;

  /**
   * The subclass writes courseDetails.getDescription() here on each rebind that covers
   * courseDetails, replacing any text set by hand.
   */
  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvLegenth;

  @NonNull
  public final TextView tvLegenthTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass writes courseDetails.getName() here on each rebind that covers courseDetails,
   * replacing any text set by hand.
   */
  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramNameTitle;

  @NonNull
  public final TextView tvTargetArea;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTrainersTitle;

  @NonNull
  public final TextView tvWorkoutGoal;

  @NonNull
  public final TextView tvWorkoutGoalTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected CoursePackage mCourseDetails;

  /**
   * The view arguments follow the field order, not the layout order. Many of them share a type
   * (two RecyclerViews, many TextViews and LinearLayouts), so a subclass must pass each view in
   * the position of its matching field, because a swap still compiles.
   */
  protected PlanFragmentCourseKitsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clDetails, ConstraintLayout clSchedule,
      CoursePointsDescriptionView coursePointsDescriptionView, EmptyControlVideo detailPlayer,
      ImageView ivBackground, LayoutCommentTopBinding layoutTitle, LinearLayout llEquipment,
      LinearLayout llIntensity, LinearLayout llTags, LinearLayout llTargetArea,
      LinearLayout llWorkoutGoal, MagicIndicator magicIndicator, CheckBox music, TextView redeem,
      SmartRefreshLayout refreshLayout, RecyclerView rvSchedule, RecyclerView rvTrainer,
      TextView tvDescription1, TextView tvEquipment, TextView tvIntensity, TextView tvLegenth,
      TextView tvLegenthTitle, TextView tvNext, TextView tvProgramName, TextView tvProgramNameTitle,
      TextView tvTargetArea, TextView tvTotal, TextView tvTotalTitle, TextView tvTrainersTitle,
      TextView tvWorkoutGoal, TextView tvWorkoutGoalTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.clSchedule = clSchedule;
    this.coursePointsDescriptionView = coursePointsDescriptionView;
    this.detailPlayer = detailPlayer;
    this.ivBackground = ivBackground;
    this.layoutTitle = layoutTitle;
    this.llEquipment = llEquipment;
    this.llIntensity = llIntensity;
    this.llTags = llTags;
    this.llTargetArea = llTargetArea;
    this.llWorkoutGoal = llWorkoutGoal;
    this.magicIndicator = magicIndicator;
    this.music = music;
    this.redeem = redeem;
    this.refreshLayout = refreshLayout;
    this.rvSchedule = rvSchedule;
    this.rvTrainer = rvTrainer;
    this.tvDescription1 = tvDescription1;
    this.tvEquipment = tvEquipment;
    this.tvIntensity = tvIntensity;
    this.tvLegenth = tvLegenth;
    this.tvLegenthTitle = tvLegenthTitle;
    this.tvNext = tvNext;
    this.tvProgramName = tvProgramName;
    this.tvProgramNameTitle = tvProgramNameTitle;
    this.tvTargetArea = tvTargetArea;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTrainersTitle = tvTrainersTitle;
    this.tvWorkoutGoal = tvWorkoutGoal;
    this.tvWorkoutGoalTitle = tvWorkoutGoalTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * An implementation must store the value in mCourseDetails, so that getCourseDetails returns it,
   * and must schedule a rebind so that tvDescription1 and tvProgramName update.
   */
  public abstract void setCourseDetails(@Nullable CoursePackage courseDetails);

  @Nullable
  public CoursePackage getCourseDetails() {
    // Returns the last value passed to setCourseDetails, or null if none has been set.
    return mCourseDetails;
  }

  @NonNull
  public static PlanFragmentCourseKitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCourseKitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentCourseKitsInfoBinding>inflateInternal(inflater, R.layout.plan_fragment_course_kits_info, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentCourseKitsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCourseKitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither given container layout params nor
    // attached.
    return ViewDataBinding.<PlanFragmentCourseKitsInfoBinding>inflateInternal(inflater, R.layout.plan_fragment_course_kits_info, null, false, component);
  }

  public static PlanFragmentCourseKitsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCourseKitsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (PlanFragmentCourseKitsInfoBinding)bind(component, view, R.layout.plan_fragment_course_kits_info);
  }
}
