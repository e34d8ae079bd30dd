/*
 * Fills ViewIndoorShareBinding's views from a twenty-one-slot array built by mapBindings and keeps
 * a dirty-bit word. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings copies and clears the bits under the lock and walks ShareDataBean into
 * its resultBean and userBean. It formats kcal, distance and duration and writes the avatar,
 * nickname, device description, the three values, the frequency value and the start time into
 * their views. All of these views are rewritten together whenever either bit is set.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.view.fontstextview.DinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewIndoorShareBindingImpl extends ViewIndoorShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 20 come from these ids. Slots 1 to 8 are the bound views, found through their
    // binding tags: avatar 1, name 2, time 3, description 4, miles value 5, kcal value 6, mins
    // value 7, min-or-mi value 8.
    sViewsWithIds.put(R.id.head, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.content, 11);
    sViewsWithIds.put(R.id.indoorTrophy, 12);
    sViewsWithIds.put(R.id.indoorMilesLl, 13);
    sViewsWithIds.put(R.id.indoorMiles, 14);
    sViewsWithIds.put(R.id.indoorKcalLl, 15);
    sViewsWithIds.put(R.id.indoorKcal, 16);
    sViewsWithIds.put(R.id.indoorMinsLl, 17);
    sViewsWithIds.put(R.id.indoorMins, 18);
    sViewsWithIds.put(R.id.indoorMinOrMiLl, 19);
    sViewsWithIds.put(R.id.indoorMinOrMi, 20);
  }

  /**
   * Bit 0x1 means a new viewModel and bit 0x2 means a full invalidation; executeBindings tests
   * both with the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewIndoorShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the outer ConstraintLayout kept as mboundView0, and slots 1 to 20 are the child
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ViewIndoorShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[15]
        , (DinTextView) bindings[6]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (DinTextView) bindings[5]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[19]
        , (DinTextView) bindings[8]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[17]
        , (DinTextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[12]
        , (View) bindings[10]
    );
    // The eight bound views have their tags cleared now that they are held in fields.
    this.indoorAvatar.setTag(null);
    this.indoorDescription.setTag(null);
    this.indoorKcalValue.setTag(null);
    this.indoorMilesValue.setTag(null);
    this.indoorMinOrMiValue.setTag(null);
    this.indoorMinsValue.setTag(null);
    this.indoorName.setTag(null);
    this.indoorTime.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first pass, so every view is written once even
    // before a viewModel is set.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than viewModel so a caller can tell that the variable belongs
    // to another layout.
    if (BR.viewModel == variableId) {
      setViewModel((ShareDataBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShareDataBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // The bit is set before the rebind request so the scheduled pass sees it. For example, flags
      // of 0 become 0x1, and 0x1 & 0x3 is non-zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter running during this pass marks a fresh
      // bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    com.ellarix.common.network.bean.ExerciseResultBean viewModelResultBean = null;
    double resultBeanKcal = 0;
    java.lang.String viewModelUserBeanNickname = null;
    double resultBeanDistance = 0;
    int resultBeanStartDate = 0;
    int resultBeanDuration = 0;
    java.lang.String viewModelUserBeanAvatar = null;
    java.lang.String StringFormatResultBeanKcalDouble10 = null;
    java.lang.String distanceConversionResultBeanDistanceDoub = null;
    java.lang.String secondToFormatResultBeanDurationInt = null;
    java.lang.String viewModelDeviceName = null;
    com.ellarix.common.bean.ShareDataBean viewModel = mViewModel;
    com.ellarix.common.network.bean.UserBean viewModelUserBean = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null viewModel leaves resultBean, deviceName and userBean null, and each later step
      // falls back to its default.
      if (viewModel != null) {
        // read viewModel.resultBean
        viewModelResultBean = viewModel.getResultBean();
        // read viewModel.deviceName
        viewModelDeviceName = viewModel.getDeviceName();
        // read viewModel.userBean
        viewModelUserBean = viewModel.getUserBean();
      }
      // A null resultBean leaves kcal, distance, startDate and duration at 0. The formatting below
      // still runs on those zeros, so secondToFormat gets 0 and the kcal text becomes "0.0".
      if (viewModelResultBean != null) {
        // read viewModel.resultBean.kcal
        resultBeanKcal = viewModelResultBean.getKcal();
        // read viewModel.resultBean.distance
        resultBeanDistance = viewModelResultBean.getDistance();
        // read viewModel.resultBean.startDate
        resultBeanStartDate = viewModelResultBean.getStartDate();
        // read viewModel.resultBean.duration
        resultBeanDuration = viewModelResultBean.getDuration();
      }
      // read com.ellarix.common.utils.DateUtils.secondToFormat(viewModel.resultBean.duration)
      secondToFormatResultBeanDurationInt = com.ellarix.common.utils.DateUtils.secondToFormat(resultBeanDuration);
      // A null userBean leaves nickname and avatar null, so the name view gets null text.
      if (viewModelUserBean != null) {
        // read viewModel.userBean.nickname
        viewModelUserBeanNickname = viewModelUserBean.getNickname();
        // read viewModel.userBean.avatar
        viewModelUserBeanAvatar = viewModelUserBean.getAvatar();
      }

      // read (double)viewModel.resultBean.kcal/1000
      Double resultBeanKcalDouble1000 = (double)resultBeanKcal/1000;

      // read String.format("%.1f", Double.valueOf((double)viewModel.resultBean.kcal/1000))
      StringFormatResultBeanKcalDouble10 = String.format("%.1f", resultBeanKcalDouble1000);

      // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE
      com.ellarix.common.utils.NumberFormattingUtils numberFormattingUtils = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE;
      // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.distanceConversion(viewModel.resultBean.distance)
      distanceConversionResultBeanDistanceDoub = numberFormattingUtils.distanceConversion(resultBeanDistance);
    }
    // All eight views are rewritten on any pass where bit 0x1 or 0x2 was set; no single property
    // is refreshed on its own.
    if ((dirtyFlags & 0x3L) != 0) {
      com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.indoorAvatar, viewModelUserBeanAvatar);
      com.ellarix.common.binding.TextBindingAdapterKt.exerciseEquipmentDescription(this.indoorDescription, viewModelDeviceName);
      // kcal is divided by 1000 and formatted with one decimal in the default locale. For example,
      // 12345 becomes 12.345 and shows as "12.3", and some locales print a comma as the separator.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indoorKcalValue, StringFormatResultBeanKcalDouble10);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indoorMilesValue, distanceConversionResultBeanDistanceDoub);
      // Receives the whole ShareDataBean, which may be null, not a single field of it.
      com.ellarix.common.binding.TextBindingAdapterKt.sharePageFrequencyValue(this.indoorMinOrMiValue, viewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indoorMinsValue, secondToFormatResultBeanDurationInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indoorName, viewModelUserBeanNickname);
      // startDate is passed as the raw int from resultBean, or 0 when resultBean is null;
      // conversionDetailed decides how it is displayed.
      com.ellarix.common.binding.TiemBindingAdapterKt.conversionDetailed(this.indoorTime, resultBeanStartDate);
    }
  }
}
