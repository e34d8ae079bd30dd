/*
 * Implements the binding for plan_fragment_target_customize_finished. It maps layout ids to slots
 * in a 64-entry bindings array, casts the slots into the parent's fields, and keeps three views
 * without ids for itself: the root LinearLayout and two ImageViews. Its only bound expression
 * turns the Plan's intensity into red or gray flash drawables on those two ImageViews.
 * setPlanModel and invalidateAll set bits in mDirtyFlags and request a rebind. When the library
 * later runs executeBindings, it takes and clears those bits under the object's lock and, if
 * either low bit was set, recomputes and applies both drawables.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

/**
 * No included layouts and no observable fields are tracked, so the planModel variable is the only
 * source of change.
 */
public class PlanFragmentTargetCustomizeFinishedBindingImpl extends PlanFragmentTargetCustomizeFinishedBinding {

  /**
   * Null because no included layouts are mapped into the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the bindings array; mapBindings uses it to
   * place views it finds by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 2 are absent from this map because those views have no id and are located by
    // their binding tags; the constructor reads bindings[0], [1] and [2] itself.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.father, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.nSV, 6);
    sViewsWithIds.put(R.id.tv_target_plan_name, 7);
    sViewsWithIds.put(R.id.ll_target_intensity, 8);
    sViewsWithIds.put(R.id.ctl_week_select, 9);
    sViewsWithIds.put(R.id.slt_week_select, 10);
    sViewsWithIds.put(R.id.ctl_chart_select, 11);
    sViewsWithIds.put(R.id.tv_level_8, 12);
    sViewsWithIds.put(R.id.tv_level_7, 13);
    sViewsWithIds.put(R.id.tv_level_6, 14);
    sViewsWithIds.put(R.id.tv_level_5, 15);
    sViewsWithIds.put(R.id.tv_level_4, 16);
    sViewsWithIds.put(R.id.tv_level_3, 17);
    sViewsWithIds.put(R.id.tv_level_2, 18);
    sViewsWithIds.put(R.id.tv_level_1, 19);
    sViewsWithIds.put(R.id.tv_time, 20);
    sViewsWithIds.put(R.id.recyclerView_week, 21);
    sViewsWithIds.put(R.id.cPV, 22);
    sViewsWithIds.put(R.id.tv_cp_ai_num, 23);
    sViewsWithIds.put(R.id.tv_caloriesCompleted, 24);
    sViewsWithIds.put(R.id.tv_cpv_range, 25);
    sViewsWithIds.put(R.id.view_duration_info, 26);
    sViewsWithIds.put(R.id.tv_duration, 27);
    sViewsWithIds.put(R.id.view_kcal_info, 28);
    sViewsWithIds.put(R.id.tv_target_Calories, 29);
    sViewsWithIds.put(R.id.tv_target_Calories_kcal, 30);
    sViewsWithIds.put(R.id.tv_activityOverview, 31);
    sViewsWithIds.put(R.id.cl_activityOverview, 32);
    sViewsWithIds.put(R.id.pieChart, 33);
    sViewsWithIds.put(R.id.view_pieChart_noProgress, 34);
    sViewsWithIds.put(R.id.view_pieChart_middle, 35);
    sViewsWithIds.put(R.id.tv_pieChart_progress, 36);
    sViewsWithIds.put(R.id.tv_pieChart_equipment, 37);
    sViewsWithIds.put(R.id.tv_pieChart_noProgress, 38);
    sViewsWithIds.put(R.id.tv_freeGoal, 39);
    sViewsWithIds.put(R.id.sl_favoriteEquip, 40);
    sViewsWithIds.put(R.id.iv_favoriteEquipment, 41);
    sViewsWithIds.put(R.id.tv_favoriteEquipment, 42);
    sViewsWithIds.put(R.id.tv_favoriteEquipment_na, 43);
    sViewsWithIds.put(R.id.ll_equipment_all, 44);
    sViewsWithIds.put(R.id.ll_equipment2, 45);
    sViewsWithIds.put(R.id.tv_equipment2_name, 46);
    sViewsWithIds.put(R.id.tv_equipment2_pro, 47);
    sViewsWithIds.put(R.id.pv_equipment2, 48);
    sViewsWithIds.put(R.id.ll_equipment3, 49);
    sViewsWithIds.put(R.id.tv_equipment3_name, 50);
    sViewsWithIds.put(R.id.tv_equipment3_pro, 51);
    sViewsWithIds.put(R.id.pv_equipment3, 52);
    sViewsWithIds.put(R.id.ll_equipment4, 53);
    sViewsWithIds.put(R.id.tv_equipment4_name, 54);
    sViewsWithIds.put(R.id.tv_equipment4_pro, 55);
    sViewsWithIds.put(R.id.pv_equipment4, 56);
    sViewsWithIds.put(R.id.ll_equipment5, 57);
    sViewsWithIds.put(R.id.tv_equipment5_name, 58);
    sViewsWithIds.put(R.id.tv_equipment5_pro, 59);
    sViewsWithIds.put(R.id.pv_equipment5, 60);
    sViewsWithIds.put(R.id.sl_goTrainingHistory, 61);
    sViewsWithIds.put(R.id.ll_go_training_history, 62);
    // 63 is the highest slot, which is why the array passed to mapBindings needs 64 entries.
    sViewsWithIds.put(R.id.vp, 63);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView1 shows the drawable chosen by showImg with 2, and mboundView2 the one chosen with
   * 3.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * Used by the library. mapBindings walks the root view tree once and fills a 64-slot array using
   * sViewsWithIds and the views' binding tags.
   */
  public PlanFragmentTargetCustomizeFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the filled array. Each cast assumes the layout's view has that type; otherwise
   * construction throws ClassCastException.
   */
  private PlanFragmentTargetCustomizeFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor's parameters, not slot order. The first view
    // argument is slot 22, and the level text views go 19 down to 12 for tvLevel1 through
    // tvLevel8.
    super(bindingComponent, root, 0
      , (com.ellarix.common.view.CircularProgressView) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
      , (com.flyco.tablayout.CommonTabLayout) bindings[11]
      , (com.flyco.tablayout.CommonTabLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.LinearLayout) bindings[45]
      , (android.widget.LinearLayout) bindings[49]
      , (android.widget.LinearLayout) bindings[53]
      , (android.widget.LinearLayout) bindings[57]
      , (android.widget.LinearLayout) bindings[44]
      , (android.widget.LinearLayout) bindings[62]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (com.github.mikephil.charting.charts.PieChart) bindings[33]
      , (com.ellarix.common.view.PlanEquipmentProgressLayoutView) bindings[48]
      , (com.ellarix.common.view.PlanEquipmentProgressLayoutView) bindings[52]
      , (com.ellarix.common.view.PlanEquipmentProgressLayoutView) bindings[56]
      , (com.ellarix.common.view.PlanEquipmentProgressLayoutView) bindings[60]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (com.lihang.ShadowLayout) bindings[40]
      , (com.lihang.ShadowLayout) bindings[61]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[23]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[25]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[27]
      , (android.widget.TextView) bindings[46]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[47]
      , (android.widget.TextView) bindings[50]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[51]
      , (android.widget.TextView) bindings[54]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[55]
      , (android.widget.TextView) bindings[58]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[59]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[36]
      , (android.widget.TextView) bindings[29]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[30]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[26]
      , (android.view.View) bindings[28]
      , (android.view.View) bindings[35]
      , (android.view.View) bindings[34]
      , (androidx.viewpager.widget.ViewPager) bindings[63]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker from this id-less view and leaves the tag free
    // for other code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Attaches this binding to the root view, so a later bind on that view returns this instance.
    setRootTag(root);
    // Schedules a first binding pass even if setPlanModel is never called, so the images are set
    // from a null Plan, with intensity treated as 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones initial value; the 0x2 bit alone passes
      // the 0x3 test in executeBindings and recomputes both images.
      mDirtyFlags = 0x2L;
    }
    // Only posts the rebind; executeBindings runs later, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so bits set on another thread are seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.planModel; any other id is ignored and reported as not set, so
    // generic callers can detect a variable this layout does not declare.
    boolean variableSet = true;
    if (BR.planModel == variableId) {
      setPlanModel((com.ellarix.common.network.bean.plan.Plan) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlanModel(@Nullable com.ellarix.common.network.bean.plan.Plan PlanModel) {
    // Several setPlanModel calls before one rebind collapse into a single pass that uses whichever
    // Plan was stored last.
    this.mPlanModel = PlanModel;
    synchronized(this) {
      // Bit 0x1 marks planModel as changed; ORing keeps a pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's own planModel property, which the @Bindable field in
    // the parent exposes.
    notifyPropertyChanged(BR.planModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With localFieldCount 0 no observable field is registered, so this never triggers a rebind.
      return false;
  }

  /**
   * Reads Plan.getIntensity once and passes the unboxed value to IntensityUtils.showImg with 2 and
   * with 3. For each ImageView it picks common_flash_red when the result is true and
   * common_flash_gray when it is false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies then clears under the lock, so a setPlanModel arriving during this pass sets fresh
      // bits and gets its own later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer planModelIntensity = null;
    // Reads the field once, so a Plan set while this pass runs does not mix into it.
    com.ellarix.common.network.bean.plan.Plan planModel = mPlanModel;
    // Both drawables are loaded through AppCompatResources with the target ImageView's own
    // context.
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityCommonFlashRedCommonFlashGrayB = null;
    boolean javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity2FlagsB = false;
    boolean javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity3FlagsB = false;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityIntensityUtilsShowImgPlanModelIntensity23Flags = null;
    // These defaults are never applied: when no relevant bit is set, the setters below are skipped
    // as well.
    int androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity = 0;

    // 0x3 covers a planModel change (0x1) and invalidateAll (0x2); either one needs both images
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null Plan, or a Plan whose intensity is null, planModelIntensity stays null and
      // safeUnbox yields 0. showImg then receives 0 for both checks instead of the code throwing.
      if (planModel != null) {
        // read planModel.intensity
        planModelIntensity = planModel.getIntensity();
      }

        // read androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity)
        androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity = androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity);
        // read IntensityUtils.showImg(2, androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
        javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity2FlagsB = com.ellarix.course.utils.IntensityUtils.showImg(2, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
        // read IntensityUtils.showImg(3, androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
        javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity3FlagsB = com.ellarix.course.utils.IntensityUtils.showImg(3, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity2FlagsB) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity3FlagsB) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
            // read IntensityUtils.showImg(2, ...) ? common_flash_red : common_flash_gray
            androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityCommonFlashRedCommonFlashGrayB = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity2FlagsB ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            // read IntensityUtils.showImg(3, ...) ? common_flash_red : common_flash_gray
            androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityIntensityUtilsShowImgPlanModelIntensity23Flags = javaLangBooleanNullSafeUnboxIntensityUtilsShowImgPlanModelIntensity3FlagsB ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.ellarix.common.R.drawable.common_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.ellarix.common.R.drawable.common_flash_gray);
    }
    // Uses the same 0x3 test as above, so the drawables are applied only in a pass that computed
    // them.
    if ((dirtyFlags & 0x3L) != 0) {

        // For example, an intensity for which only showImg(2, intensity) is true shows a red flash
        // here and a gray one on mboundView2.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityCommonFlashRedCommonFlashGrayB);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensityIntensityUtilsShowImgPlanModelIntensity23Flags);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): planModel
      flag 1 (0x2L): null
      flag 2 (0x4L): IntensityUtils.showImg(2, ...) ? common_flash_red : common_flash_gray
      flag 3 (0x8L): IntensityUtils.showImg(2, ...) ? common_flash_red : common_flash_gray
      flag 4 (0x10L): IntensityUtils.showImg(3, ...) ? common_flash_red : common_flash_gray
      flag 5 (0x20L): IntensityUtils.showImg(3, ...) ? common_flash_red : common_flash_gray
    flag mapping end*/
}
