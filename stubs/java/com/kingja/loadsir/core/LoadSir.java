// Stand-in for LoadSir (not served by the registry): keeps the page-state callbacks registered at start
// (beginBuilder().addCallback(..).commit()) and wraps views in a LoadLayout that switches between the
// view itself and those states.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

  private static volatile LoadSir defaultInstance;

  private final List<Class<? extends Callback>> callbacks;

  private LoadSir(List<Class<? extends Callback>> callbacks) {
    this.callbacks = Collections.unmodifiableList(new ArrayList<>(callbacks));
  }

  public static LoadSir getDefault() {
    if (defaultInstance == null) {
      synchronized (LoadSir.class) {
        if (defaultInstance == null) {
          defaultInstance = new LoadSir(Collections.emptyList());
        }
      }
    }
    return defaultInstance;
  }

  public static Builder beginBuilder() {
    return new Builder();
  }

  /**
   * Puts a LoadLayout in the place of {@code target} (a View, or an Activity's content view) and the
   * target inside it; the returned service switches what the layout shows. The target is shown first.
   */
  public <T> LoadService<T> register(Object target) {
    View view;
    if (target instanceof Activity) {
      ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
      view = content.getChildAt(0);
    } else if (target instanceof View) {
      view = (View) target;
    } else {
      throw new IllegalArgumentException("LoadSir can register a View or an Activity, not " + target);
    }
    LoadLayout loadLayout = new LoadLayout(view.getContext());
    ViewGroup parent = (ViewGroup) view.getParent();
    if (parent != null) {
      int index = parent.indexOfChild(view);
      ViewGroup.LayoutParams params = view.getLayoutParams();
      parent.removeViewAt(index);
      parent.addView(loadLayout, index, params);
    }
    loadLayout.setSuccessView(view);
    for (Class<? extends Callback> type : callbacks) {
      loadLayout.addCallback(type);
    }
    return new LoadService<>(loadLayout);
  }

  public static class Builder {

    private final List<Class<? extends Callback>> callbacks = new ArrayList<>();

    /** Registers a state; each LoadService gets its own instance of the callback's class. */
    public Builder addCallback(Callback callback) {
      if (!callbacks.contains(callback.getClass())) {
        callbacks.add(callback.getClass());
      }
      return this;
    }

    /** Makes these callbacks the ones of LoadSir.getDefault(). */
    public void commit() {
      synchronized (LoadSir.class) {
        defaultInstance = new LoadSir(callbacks);
      }
    }
  }
}
