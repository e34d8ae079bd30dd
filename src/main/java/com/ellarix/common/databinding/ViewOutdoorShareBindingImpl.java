/*
 * Concrete binding for view_outdoor_share. The constructor collects the layout's views into a
 * 24-slot array, hands them to the base class and schedules a first bind. Two dirty bits drive
 * rebinding: setViewModel sets 0x1, invalidateAll sets 0x2, and requestRebind defers the work to
 * executeBindings. That method takes and clears the bits under the lock and reads the bean's
 * result and user parts. When either bit is set it writes the avatar, name, start time, distance,
 * duration and kcal text; it writes the unit label only for bit 0x2. No field of the bean is
 * observed, so changes inside it show only after a new setViewModel or invalidateAll.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.utils.NumberFormattingUtils;

import java.util.Locale;

public class ViewOutdoorShareBindingImpl extends ViewOutdoorShareBinding {

  /**
   * No other layouts are included, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view that has only an id to its slot in the bindings array. Slot 0 is the root.
    // Slots 1 to 7 are absent because those views are found by their binding tags, which the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 8);
    sViewsWithIds.put(R.id.description, 9);
    sViewsWithIds.put(R.id.description2, 10);
    sViewsWithIds.put(R.id.description3, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.content, 13);
    sViewsWithIds.put(R.id.trophy, 14);
    sViewsWithIds.put(R.id.mapIV, 15);
    sViewsWithIds.put(R.id.milesLl, 16);
    sViewsWithIds.put(R.id.kcalLl, 17);
    sViewsWithIds.put(R.id.kcal, 18);
    sViewsWithIds.put(R.id.minsLl, 19);
    sViewsWithIds.put(R.id.mins, 20);
    sViewsWithIds.put(R.id.minOrMiLl, 21);
    sViewsWithIds.put(R.id.minOrMi, 22);
    sViewsWithIds.put(R.id.minOrMiValue, 23);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewOutdoorShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the array length, covering slots 0 to 23 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ViewOutdoorShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange. Each cast must
    // agree with the slot index from sViewsWithIds or the tag. Base parameters of the same type
    // would accept a wrong slot without any error.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (com.ellarix.common.view.fontstextview.DinTextView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (com.ellarix.common.view.fontstextview.DinTextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (com.ellarix.common.view.fontstextview.DinTextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (com.ellarix.common.view.fontstextview.DinTextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        , (android.view.View) bindings[12]
        );
    // These tags served only to locate the views during mapBindings.
    this.avatar.setTag(null);
    this.kcalValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.miles.setTag(null);
    this.milesValue.setTag(null);
    this.minsValue.setTag(null);
    this.name.setTag(null);
    this.time.setTag(null);
    // Lets bind and DataBindingUtil.getBinding find this instance from the root view.
    setRootTag(root);
    // Schedules the first bind with bit 0x2, so the unit label and all bean views are set even
    // before a bean is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
        // executeBindings treats 0x1 and 0x2 alike for the bean views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, that is, between a setViewModel or invalidateAll and the next
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable; any other id returns false and leaves state untouched. A
    // value of another type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.ellarix.common.bean.ShareDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ellarix.common.bean.ShareDataBean ViewModel) {
    // Stored before the flag is set, so the bind pass that the flag triggers sees the new bean.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that the viewModel property changed, then asks
    // for a rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is no observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setViewModel arriving during this pass sets new bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellarix.common.bean.ShareDataBean viewModel = mViewModel;
    int viewModelResultBeanStartDate = 0;
    java.lang.String kcalText = null;
    com.ellarix.common.network.bean.ExerciseResultBean viewModelResultBean = null;
    java.lang.String durationText = null;
    int viewModelResultBeanDuration = 0;
    com.ellarix.common.network.bean.UserBean viewModelUserBean = null;
    double viewModelResultBeanKcal = 0.0;
    java.lang.String distanceText = null;
    java.lang.String userBeanNickname = null;
    java.lang.String userBeanAvatar = null;
    java.lang.String name = null;
    double viewModelResultBeanDistance = 0.0;

    // The 0x3 mask means a bean change or a full refresh. If the bean, its result part or its user
    // part is null, the defaults above are used: zero duration, distance and kcal, and a null
    // nickname and avatar.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.resultBean
        viewModelResultBean = viewModel.getResultBean();
        // read viewModel.userBean
        viewModelUserBean = viewModel.getUserBean();
      }

      if (viewModelResultBean != null) {
        // read viewModel.resultBean.startDate
        viewModelResultBeanStartDate = viewModelResultBean.getStartDate();
        // read viewModel.resultBean.kcal
        viewModelResultBeanKcal = viewModelResultBean.getKcal();
        // read viewModel.resultBean.duration
        viewModelResultBeanDuration = viewModelResultBean.getDuration();
        // read viewModel.resultBean.distance
        viewModelResultBeanDistance = viewModelResultBean.getDistance();
      }

      if (viewModelUserBean != null) {
        // read viewModel.userBean.nickname
        userBeanNickname = viewModelUserBean.getNickname();
        // read viewModel.userBean.avatar
        userBeanAvatar = viewModelUserBean.getAvatar();
      }

      durationText = com.ellarix.common.utils.DateUtils.secondToFormat(viewModelResultBeanDuration);
      distanceText = NumberFormattingUtils.INSTANCE.distanceConversion(viewModelResultBeanDistance);
      // Kcal is divided by 1000 and shown with one decimal and a dot separator whatever the device
      // locale. For example, 45600 gives 45.6, printed as "45.6", and a missing result prints
      // "0.0".
      kcalText = String.format(Locale.ENGLISH, "%.1f", viewModelResultBeanKcal / (double)1000);
      name = userBeanNickname;
    }
    // The views are written only after every value has been read and formatted above.
    if ((dirtyFlags & 0x3L) != 0) {
      // Receives null when there is no user part; the adapter decides how to show that.
      com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.avatar, userBeanAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalValue, kcalText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesValue, distanceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minsValue, durationText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      // The raw start date int goes straight to the adapter, which does the formatting.
      com.ellarix.common.binding.TiemBindingAdapterKt.conversionDetailed(this.time, viewModelResultBeanStartDate);
    }
    // Only a full invalidation sets the unit label. setViewModel alone does not refresh it, so a
    // change of unit needs invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, com.ellarix.common.utils.DistanceUnitUtils.INSTANCE.getUppercaseUnit());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
