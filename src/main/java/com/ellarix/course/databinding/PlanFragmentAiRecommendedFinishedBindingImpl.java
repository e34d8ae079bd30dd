/*
 * Fills the finished-plan bindings from a 41-slot view array and turns the plan's intensity into
 * two icon states. Setting planModel sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings later takes and clears the flags under the lock, reads the intensity,
 * and asks IntensityUtils.showImg about levels 2 and 3. It then gives each of two id-less image
 * views either the red or the gray flash drawable. No other view is written by the bindings; the
 * rest are only exposed through the parent's fields.
 */
package com.ellarix.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.BR;
import com.ellarix.course.R;
import com.ellarix.course.utils.IntensityUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlanFragmentAiRecommendedFinishedBindingImpl extends PlanFragmentAiRecommendedFinishedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root and the two bound image views that have no id, so the listed ids
    // run from slot 3 to 40, which is why the array size is 41.
    sViewsWithIds.put(R.id.father, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.nSV, 6);
    sViewsWithIds.put(R.id.tv_goal, 7);
    sViewsWithIds.put(R.id.ctl_week_select, 8);
    sViewsWithIds.put(R.id.slt_week_select, 9);
    sViewsWithIds.put(R.id.ctl_chart_select, 10);
    sViewsWithIds.put(R.id.tv_level_8, 11);
    sViewsWithIds.put(R.id.tv_level_7, 12);
    sViewsWithIds.put(R.id.tv_level_6, 13);
    sViewsWithIds.put(R.id.tv_level_5, 14);
    sViewsWithIds.put(R.id.tv_level_4, 15);
    sViewsWithIds.put(R.id.tv_level_3, 16);
    sViewsWithIds.put(R.id.tv_level_2, 17);
    sViewsWithIds.put(R.id.tv_level_1, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
    sViewsWithIds.put(R.id.recyclerView_week, 20);
    sViewsWithIds.put(R.id.cPV, 21);
    sViewsWithIds.put(R.id.tv_cp_ai_num, 22);
    sViewsWithIds.put(R.id.tv_caloriesCompleted, 23);
    sViewsWithIds.put(R.id.tv_cpv_range, 24);
    sViewsWithIds.put(R.id.view_duration_info, 25);
    sViewsWithIds.put(R.id.tv_duration_title, 26);
    sViewsWithIds.put(R.id.tv_duration, 27);
    sViewsWithIds.put(R.id.cl_totalKcal, 28);
    sViewsWithIds.put(R.id.tv_calories_Burnt, 29);
    sViewsWithIds.put(R.id.tv_caloriesBurnt_kcal, 30);
    sViewsWithIds.put(R.id.cl_mainWorkoutType, 31);
    sViewsWithIds.put(R.id.tv_mainWorkoutType_title, 32);
    sViewsWithIds.put(R.id.tv_mainWorkoutType, 33);
    sViewsWithIds.put(R.id.cl_equipment, 34);
    sViewsWithIds.put(R.id.tv_equipment_title, 35);
    sViewsWithIds.put(R.id.tv_equipment, 36);
    sViewsWithIds.put(R.id.magic_indicator, 37);
    sViewsWithIds.put(R.id.viewPager2, 38);
    sViewsWithIds.put(R.id.rv_week, 39);
    sViewsWithIds.put(R.id.vp, 40);
  }

  /**
   * The root plus two views without ids are kept here because the parent has no field for them.
   * mboundView1 shows the level-2 icon and mboundView2 the level-3 icon.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  public PlanFragmentAiRecommendedFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private PlanFragmentAiRecommendedFinishedBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircularProgressView) bindings[21], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[28], (CommonTabLayout) bindings[10], (CommonTabLayout) bindings[8], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (MagicIndicator) bindings[37], (NestedScrollView) bindings[6], (RecyclerView) bindings[20], (RecyclerView) bindings[39], (SlidingTabLayout) bindings[9], (TextView) bindings[29], (DinTextView) bindings[30], (TextView) bindings[23], (TextView) bindings[22], (DinTextView) bindings[24], (DinTextView) bindings[27], (TextView) bindings[26], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[19], (TextView) bindings[5], (View) bindings[25], (ViewPager2) bindings[38], (ViewPager) bindings[40]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags the layout used to mark these views for lookup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass computes the icons even when no plan has been set; the intensity
    // then counts as 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x2 alone already makes every computed value refresh.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only planModel is recognised; any other id leaves state unchanged and returns false.
    if (BR.planModel == variableId) {
      setPlanModel((Plan) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlanModel(@Nullable Plan PlanModel) {
    // The field is stored before the flag is raised under the lock, so a pass that finds the flag
    // set reads the new plan.
    this.mPlanModel = PlanModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules a pass instead of updating the views at
    // once. Several sets made before that pass are handled by one pass.
    notifyPropertyChanged(BR.planModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, since the parent got 0 local fields, so no field change can
    // mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock. A setPlanModel that arrives while this runs sets 0x1
      // again and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer planModelIntensity = null;
    int planModelIntensityInt1 = 0;
    boolean planModelIntensityBooleanTrueIntensity1 = false;
    Drawable androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView1GetContextCommonFlashRedCommonFlashGray = null;
    Drawable androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView2GetContextCommonFlashRedCommonFlashGray = null;
    boolean planModelIntensityBooleanTrueIntensity2 = false;

    Plan planModel = mPlanModel;

    // 0x3 means either the plan changed (0x1) or everything was invalidated (0x2). For example,
    // after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the icons are computed.
    if ((dirtyFlags & 0x3L) != 0) {

      if (planModel != null) {
        // read planModel.intensity
        planModelIntensity = planModel.getIntensity();
      }
      // a missing intensity counts as 0
      planModelIntensityInt1 = ViewDataBinding.safeUnbox(planModelIntensity);
      // Level 2 decides the first icon and level 3 the second. Whatever showImg returns for the
      // intensity is used directly as the red-or-gray choice.
      planModelIntensityBooleanTrueIntensity2 = IntensityUtils.showImg(2, planModelIntensityInt1);
      planModelIntensityBooleanTrueIntensity1 = IntensityUtils.showImg(3, planModelIntensityInt1);
      // The chosen branch is written into higher bits of the local copy only: 0x8 or 0x4 for the
      // level-2 result, and 0x20 or 0x10 for level 3.
      if((dirtyFlags & 0x3L) != 0) {
        if(planModelIntensityBooleanTrueIntensity2) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(planModelIntensityBooleanTrueIntensity1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // Each drawable is looked up with its own view's context, so theme attributes resolve as
      // they do for that view.
      androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView1GetContextCommonFlashRedCommonFlashGray = AppCompatResources.getDrawable(mboundView1.getContext(), planModelIntensityBooleanTrueIntensity2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
      androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView2GetContextCommonFlashRedCommonFlashGray = AppCompatResources.getDrawable(mboundView2.getContext(), planModelIntensityBooleanTrueIntensity1 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
    }
    // Uses the same mask as the block above, so a drawable is applied only after it has been
    // computed. With neither bit set, both icons keep their current image.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView1GetContextCommonFlashRedCommonFlashGray);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableImgViewImgViewAndroidContentContextMboundView2GetContextCommonFlashRedCommonFlashGray);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
