/*
 * Fills the adapter library's slot in the binding-mapper chain. Every layout lookup answers null
 * or 0, and its only work is turning BR ids 0 to 28 into names and pointing to the base adapters
 * mapper.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the adapter library (BaseRecyclerViewAdapterHelper), which has no binding
 * layouts of its own: no layout maps to a binding here, and only the library's BR ids are named.
 * The app's module mappers list it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null lets the merged mapper move on to the next module's mapper for this layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the value that callers treat as an unknown tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so ids outside 0 to 28 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the data binding library's own base adapters mapper; the merged mapper adds it once
    // even when several modules list it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The 29 ids of com.chad.library.BR by number.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the ids 0 to 28 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0, _all, is data binding's id for a change to every property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "addCourseModel");
      sKeys.put(2, "avatarViewModel");
      sKeys.put(3, "bannerViewModel");
      sKeys.put(4, "bean");
      sKeys.put(5, "courseDetails");
      sKeys.put(6, "courseModel");
      sKeys.put(7, "courseViewModel");
      sKeys.put(8, "currentPlanViewModel");
      sKeys.put(9, "detailsModel");
      sKeys.put(10, "gradePageViewModel");
      sKeys.put(11, "intensity");
      sKeys.put(12, "mePageViewModel");
      sKeys.put(13, "meUserBeanViewModel");
      sKeys.put(14, "nodeModel");
      sKeys.put(15, "pageViewModel");
      sKeys.put(16, "planModel");
      sKeys.put(17, "postViewModel");
      sKeys.put(18, "resultViewModel");
      sKeys.put(19, "showTitle");
      sKeys.put(20, "str");
      sKeys.put(21, "targetPlanViewModel");
      sKeys.put(22, "trainerPageViewModel");
      sKeys.put(23, "trainerViewModel");
      sKeys.put(24, "tupleTagModel");
      sKeys.put(25, "userBeanViewModel");
      sKeys.put(26, "userModel");
      sKeys.put(27, "userViewModel");
      sKeys.put(28, "viewModel");
    }
  }
}
