// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the library's data-binding
// mapper, listed by the app's modules in collectDependencies. The library has no binding layouts, so it
// maps no layout; it names the variable ids of com.chad.library.BR.
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static SparseArray<String> brNames;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    synchronized (DataBinderMapperImpl.class) {
      if (brNames == null) {
        SparseArray<String> names = new SparseArray<>();
        for (Field field : BR.class.getFields()) {
          if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
            try {
              names.put(field.getInt(null), field.getName());
            } catch (IllegalAccessException ignored) {
            }
          }
        }
        brNames = names;
      }
    }
    return brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
