/*
 * Fills a course list item from a CourseDetails. The cover image comes from thumb.listPic, the
 * name text from name, and the time text from duration, intensity and tier. The points view and
 * member icon each receive the whole object. setViewModel raises bit 0x1 and schedules a rebind,
 * and invalidateAll raises 0x2. executeBindings clears both under the lock and, if either was set,
 * reads every property once and writes all six views. A null CourseDetails or a null thumb becomes
 * null or zero inputs rather than an exception.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class TrainLayoutCourseListItemViewBindingImpl extends TrainLayoutCourseListItemViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only cv is found by id, at slot 6. The other five views sit at slots 1 to 5 through their
    // binding tags, and the root is at 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cv, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView cover;

  @NonNull
  private final com.ellarix.common.view.CourseMembershipIconView memberIcon;

  public TrainLayoutCourseListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TrainLayoutCourseListItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes buyPoints, cv, tvCourseName and tvTime to the superclass by slot; the order must
    // match its constructor parameters.
    super(bindingComponent, root, 0
        , (com.ellarix.common.view.BuyPointsView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    // cv is the one view not given setTag(null), since it is located by id rather than by tag.
    this.buyPoints.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cover = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.memberIcon = (com.ellarix.common.view.CourseMembershipIconView) bindings[4];
    this.memberIcon.setTag(null);
    this.tvCourseName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, which passes the 0x3 check. Views are
    // therefore written once with a null model before setViewModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any id other than BR.viewModel returns false; a non-null value that is not a CourseDetails
   * makes the cast throw.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before bit 0x1 is raised, so the next executeBindings reads the new model.
   */
  @Override
  public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step keeps a change made during binding from being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
    java.lang.Integer viewModelIntensity = null;
    com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelThumbJavaLangObjectNullViewModelThumbListPic = null;
    long viewModelDurationJavaLangStringValueOfViewModelDuration = 0;
    java.lang.Long viewModelTier = null;
    java.lang.String coreTextViewAndroidStringNumberFormattingUtilsCourseComma = null;

    // With a null model: intensity, thumb, name and tier stay null and duration is 0.
    // formatCourseIntro then receives Long 0, null and null.
    if ((dirtyFlags & 0x3L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // read viewModel != null ? viewModel.intensity : null
        viewModelIntensity = (viewModelJavaLangObjectNull) ? (viewModel.getIntensity()) : (null);
        // read viewModel != null ? viewModel.thumb : null
        viewModelThumb = (viewModelJavaLangObjectNull) ? (viewModel.getThumb()) : (null);


      // Checked separately because a non-null model can still carry a null thumb; the cover URL
      // then stays null.
      if (viewModelThumb != null) {
        // read viewModel.thumb.listPic
        viewModelThumbJavaLangObjectNullViewModelThumbListPic = viewModelThumb.getListPic();
      }

        // read viewModel != null ? viewModel.name : null
        viewModelName = (viewModelJavaLangObjectNull) ? (viewModel.getName()) : (null);
        // read viewModel != null ? viewModel.duration : 0
        viewModelDurationJavaLangStringValueOfViewModelDuration = (viewModelJavaLangObjectNull) ? (viewModel.getDuration()) : (0);
        // read viewModel != null ? viewModel.tier : null
        viewModelTier = (viewModelJavaLangObjectNull) ? (viewModel.getTier()) : (null);
        // read NumberFormattingUtils.INSTANCE.formatCourseIntro(duration, intensity, tier)
        coreTextViewAndroidStringNumberFormattingUtilsCourseComma = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(java.lang.Long.valueOf(viewModelDurationJavaLangStringValueOfViewModelDuration), viewModelIntensity, viewModelTier);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // buyPoints and memberIcon receive the whole model, possibly null, so the adapters decide
      // how an absent course is shown.
      com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
      com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
      com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.cover, viewModelThumbJavaLangObjectNullViewModelThumbListPic);
      com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.memberIcon, viewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
      com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.tvTime, java.lang.Long.valueOf(viewModelDurationJavaLangStringValueOfViewModelDuration));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, coreTextViewAndroidStringNumberFormattingUtilsCourseComma);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields: no change to handle.
    return false;
  }
}
