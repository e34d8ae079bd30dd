/*
 * Holds final references to every id-bearing view of the course details layout, the binding of its
 * included title layout, and one bindable CourseDetails variable. The constructor hands in all
 * view references once, and they are never reassigned. The variable lives in mCourseViewModel;
 * getCourseViewModel returns it, and setCourseViewModel is left abstract for the concrete binding.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.course_fragment_course_details, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BannerArcView;
import com.ellarix.common.view.CoursePointsDescriptionView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseFragmentCourseDetailsBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, the same order the constructor takes them.
   * Adding a view needs three matching edits: the declaration, a constructor parameter at the same
   * position, and the assignment.
   */
  @NonNull
  public final BannerArcView bannerArcView;

  @NonNull
  public final ConstraintLayout clCoolDown;

  @NonNull
  public final ConstraintLayout clPcCoolDown;

  @NonNull
  public final ConstraintLayout clPcCoolDownCoursePackage;

  /**
   * clPcCourseGroup and its CoursePackage twin are LinearLayouts despite sharing the cl prefix
   * with the ConstraintLayout fields, so ConstraintLayout-specific calls do not apply to them.
   */
  @NonNull
  public final LinearLayout clPcCourseGroup;

  @NonNull
  public final LinearLayout clPcCourseGroupCoursePackage;

  @NonNull
  public final ConstraintLayout clPcWarmUp;

  @NonNull
  public final ConstraintLayout clPcWarmUpCoursePackage;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWarmUp;

  @NonNull
  public final CoursePointsDescriptionView coursePointsDescriptionView;

  /**
   * This is the binding object of an included layout, not a view. Its own views are reached
   * through it, and includeTitle.getRoot() gives the included root.
   */
  @NonNull
  public final LayoutCommentTopBinding includeTitle;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivAchievementSharing;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCoolDownAdd;

  @NonNull
  public final ShapeableImageView ivCoolDownPic;

  @NonNull
  public final ImageView ivDeleteCooldown;

  @NonNull
  public final ImageView ivDeleteWarmup;

  /**
   * The four intensity icons are separate fields rather than a collection, so code that spreads a
   * level across them must address each one by its number.
   */
  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivIntensity4;

  @NonNull
  public final ImageView ivMusic;

  /**
   * Names ending in CoursePackage mirror a field without that suffix, such as ivPcCoolDownPic and
   * ivPcCoolDownPicCoursePackage. Each pair holds two distinct views of the same type that are
   * easy to mix up.
   */
  @NonNull
  public final ShapeableImageView ivPcCoolDownPic;

  @NonNull
  public final ShapeableImageView ivPcCoolDownPicCoursePackage;

  @NonNull
  public final ImageView ivPcQuestion;

  @NonNull
  public final ShapeableImageView ivPcWarmUpPic;

  @NonNull
  public final ShapeableImageView ivPcWarmUpPicCoursePackage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWarmUpAdd;

  @NonNull
  public final ShapeableImageView ivWarmUpPic;

  @NonNull
  public final LinearLayout llAchievementSharing;

  @NonNull
  public final LinearLayout llAddCourse;

  @NonNull
  public final LinearLayout llBookMark;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llGoProgram;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView musicStart;

  @NonNull
  public final LinearLayout pcLayout;

  @NonNull
  public final LinearLayout pcWarmUpCoursePackageLayout;

  @NonNull
  public final RecyclerView recyclerViewCourseComments;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewTags;

  /**
   * redeem and musicStart break the tv prefix used by the other TextViews, so collecting text
   * views by prefix would miss them.
   */
  @NonNull
  public final TextView redeem;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library. This class attaches no refresh
   * or load listener to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCoolDown;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensitySplit;

  @NonNull
  public final TextView tvIntroduct;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPcCoolDown;

  @NonNull
  public final TextView tvPcCoolDownCoursePackage;

  @NonNull
  public final TextView tvPcWarmUp;

  @NonNull
  public final TextView tvPcWarmUpCoursePackage;

  @NonNull
  public final TextView tvProgramNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWarmUp;

  /**
   * Plain View fields such as viewCoolDown expose only generic View operations like visibility,
   * size or background unless cast.
   */
  @NonNull
  public final View viewCoolDown;

  @NonNull
  public final View viewPcAddCourseSpace;

  @NonNull
  public final View viewPcAddCourseSpaceCoursePackage;

  @NonNull
  public final View viewPcCoolDown;

  @NonNull
  public final View viewPcCoolDownCoursePackage;

  @NonNull
  public final View viewPcWarmUp;

  @NonNull
  public final View viewPcWarmUpCoursePackage;

  @NonNull
  public final View viewTagLine;

  @NonNull
  public final View viewWarmUp;

  @Bindable
  protected CourseDetails mCourseViewModel;

  /**
   * Takes every reference in the same alphabetical order as the fields. Many neighbours share a
   * type, such as runs of ImageView, TextView and View, so a misordered argument list still
   * compiles and silently binds the wrong view.
   */
  protected CourseFragmentCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerArcView bannerArcView, ConstraintLayout clCoolDown,
      ConstraintLayout clPcCoolDown, ConstraintLayout clPcCoolDownCoursePackage,
      LinearLayout clPcCourseGroup, LinearLayout clPcCourseGroupCoursePackage,
      ConstraintLayout clPcWarmUp, ConstraintLayout clPcWarmUpCoursePackage,
      ConstraintLayout clTitle, ConstraintLayout clWarmUp,
      CoursePointsDescriptionView coursePointsDescriptionView, LayoutCommentTopBinding includeTitle,
      CircleImageView iv, ImageView ivAchievementSharing, ImageView ivBackground,
      ImageView ivCalendar, ImageView ivCoolDownAdd, ShapeableImageView ivCoolDownPic,
      ImageView ivDeleteCooldown, ImageView ivDeleteWarmup, ImageView ivIntensity1,
      ImageView ivIntensity2, ImageView ivIntensity3, ImageView ivIntensity4, ImageView ivMusic,
      ShapeableImageView ivPcCoolDownPic, ShapeableImageView ivPcCoolDownPicCoursePackage,
      ImageView ivPcQuestion, ShapeableImageView ivPcWarmUpPic,
      ShapeableImageView ivPcWarmUpPicCoursePackage, ImageView ivShare, ImageView ivWarmUpAdd,
      ShapeableImageView ivWarmUpPic, LinearLayout llAchievementSharing, LinearLayout llAddCourse,
      LinearLayout llBookMark, LinearLayout llCalendar, LinearLayout llCourseInfo,
      LinearLayout llFavorite, LinearLayout llGoProgram, LinearLayout llInvite,
      LinearLayout llOperation, TextView musicStart, LinearLayout pcLayout,
      LinearLayout pcWarmUpCoursePackageLayout, RecyclerView recyclerViewCourseComments,
      RecyclerView recyclerViewPicture, RecyclerView recyclerViewTags, TextView redeem,
      SmartRefreshLayout refreshLayout, TextView tvBookmark, TextView tvCoolDown,
      TextView tvCourseName, TextView tvFollow, TextView tvIntensity, TextView tvIntensitySplit,
      TextView tvIntroduct, TextView tvLatest, TextView tvMusic, TextView tvPcCoolDown,
      TextView tvPcCoolDownCoursePackage, TextView tvPcWarmUp, TextView tvPcWarmUpCoursePackage,
      TextView tvProgramNum, TextView tvStart, TextView tvWarmUp, View viewCoolDown,
      View viewPcAddCourseSpace, View viewPcAddCourseSpaceCoursePackage, View viewPcCoolDown,
      View viewPcCoolDownCoursePackage, View viewPcWarmUp, View viewPcWarmUpCoursePackage,
      View viewTagLine, View viewWarmUp) {
    // _localFieldCount tells the base class how many observable objects a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Only assignments follow, so construction itself changes no view state or layout.
    this.bannerArcView = bannerArcView;
    this.clCoolDown = clCoolDown;
    this.clPcCoolDown = clPcCoolDown;
    this.clPcCoolDownCoursePackage = clPcCoolDownCoursePackage;
    this.clPcCourseGroup = clPcCourseGroup;
    this.clPcCourseGroupCoursePackage = clPcCourseGroupCoursePackage;
    this.clPcWarmUp = clPcWarmUp;
    this.clPcWarmUpCoursePackage = clPcWarmUpCoursePackage;
    this.clTitle = clTitle;
    this.clWarmUp = clWarmUp;
    this.coursePointsDescriptionView = coursePointsDescriptionView;
    this.includeTitle = includeTitle;
    this.iv = iv;
    this.ivAchievementSharing = ivAchievementSharing;
    this.ivBackground = ivBackground;
    this.ivCalendar = ivCalendar;
    this.ivCoolDownAdd = ivCoolDownAdd;
    this.ivCoolDownPic = ivCoolDownPic;
    this.ivDeleteCooldown = ivDeleteCooldown;
    this.ivDeleteWarmup = ivDeleteWarmup;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivMusic = ivMusic;
    this.ivPcCoolDownPic = ivPcCoolDownPic;
    this.ivPcCoolDownPicCoursePackage = ivPcCoolDownPicCoursePackage;
    this.ivPcQuestion = ivPcQuestion;
    this.ivPcWarmUpPic = ivPcWarmUpPic;
    this.ivPcWarmUpPicCoursePackage = ivPcWarmUpPicCoursePackage;
    this.ivShare = ivShare;
    this.ivWarmUpAdd = ivWarmUpAdd;
    this.ivWarmUpPic = ivWarmUpPic;
    this.llAchievementSharing = llAchievementSharing;
    this.llAddCourse = llAddCourse;
    this.llBookMark = llBookMark;
    this.llCalendar = llCalendar;
    this.llCourseInfo = llCourseInfo;
    this.llFavorite = llFavorite;
    this.llGoProgram = llGoProgram;
    this.llInvite = llInvite;
    this.llOperation = llOperation;
    this.musicStart = musicStart;
    this.pcLayout = pcLayout;
    this.pcWarmUpCoursePackageLayout = pcWarmUpCoursePackageLayout;
    this.recyclerViewCourseComments = recyclerViewCourseComments;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewTags = recyclerViewTags;
    this.redeem = redeem;
    this.refreshLayout = refreshLayout;
    this.tvBookmark = tvBookmark;
    this.tvCoolDown = tvCoolDown;
    this.tvCourseName = tvCourseName;
    this.tvFollow = tvFollow;
    this.tvIntensity = tvIntensity;
    this.tvIntensitySplit = tvIntensitySplit;
    this.tvIntroduct = tvIntroduct;
    this.tvLatest = tvLatest;
    this.tvMusic = tvMusic;
    this.tvPcCoolDown = tvPcCoolDown;
    this.tvPcCoolDownCoursePackage = tvPcCoolDownCoursePackage;
    this.tvPcWarmUp = tvPcWarmUp;
    this.tvPcWarmUpCoursePackage = tvPcWarmUpCoursePackage;
    this.tvProgramNum = tvProgramNum;
    this.tvStart = tvStart;
    this.tvWarmUp = tvWarmUp;
    this.viewCoolDown = viewCoolDown;
    this.viewPcAddCourseSpace = viewPcAddCourseSpace;
    this.viewPcAddCourseSpaceCoursePackage = viewPcAddCourseSpaceCoursePackage;
    this.viewPcCoolDown = viewPcCoolDown;
    this.viewPcCoolDownCoursePackage = viewPcCoolDownCoursePackage;
    this.viewPcWarmUp = viewPcWarmUp;
    this.viewPcWarmUpCoursePackage = viewPcWarmUpCoursePackage;
    this.viewTagLine = viewTagLine;
    this.viewWarmUp = viewWarmUp;
  }

  /**
   * Left abstract, so each concrete binding decides how a new CourseDetails reaches the views. The
   * annotation allows null.
   */
  public abstract void setCourseViewModel(@Nullable CourseDetails courseViewModel);

  @Nullable
  public CourseDetails getCourseViewModel() {
    // Returns the stored field directly, so it is null before any CourseDetails has been assigned.
    return mCourseViewModel;
  }

  @NonNull
  public static CourseFragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params come from it, and attachToRoot true also adds the
    // inflated root to that parent. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id determines which binding inflateInternal
    // builds.
    return ViewDataBinding.<CourseFragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_course_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseFragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CourseFragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_course_details, null, false, component);
  }

  @NonNull
  public static CourseFragmentCourseDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view, and the result is
    // cast to this type.
    return (CourseFragmentCourseDetailsBinding)bind(component, view, R.layout.course_fragment_course_details);
  }
}
