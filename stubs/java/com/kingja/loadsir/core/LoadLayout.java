// Stand-in for LoadSir (not served by the registry): the frame that holds a registered view and shows
// either that view or one page-state view (a Callback) over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

  private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
  private View successView;
  private View shownStateView;

  public LoadLayout(Context context) {
    super(context);
  }

  void setSuccessView(View view) {
    successView = view;
    addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  void addCallback(Class<? extends Callback> type) {
    if (callbacks.containsKey(type)) {
      return;
    }
    try {
      // Each state is built with its no-argument constructor, so a Callback subclass without one
      // fails here; the library copies the instance given to the builder instead.
      callbacks.put(type, type.getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + type.getName(), e);
    }
  }

  Callback getCallback(Class<? extends Callback> type) {
    Callback callback = callbacks.get(type);
    if (callback == null) {
      throw new IllegalArgumentException(type.getSimpleName() + " was not added to LoadSir");
    }
    return callback;
  }

  /** The view of state {@code type}, created on first use. */
  View obtainStateView(Class<? extends Callback> type) {
    return getCallback(type).obtainRootView(getContext(), this);
  }

  void showCallback(Class<? extends Callback> type) {
    Callback callback = getCallback(type);
    View stateView = callback.obtainRootView(getContext(), this);
    if (shownStateView != stateView) {
      if (shownStateView != null) {
        removeView(shownStateView);
      }
      ViewGroup parent = (ViewGroup) stateView.getParent();
      if (parent != null) {
        parent.removeView(stateView);
      }
      addView(stateView);
      shownStateView = stateView;
    }
    if (successView != null) {
      successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
    }
  }

  void showSuccess() {
    if (shownStateView != null) {
      removeView(shownStateView);
      shownStateView = null;
    }
    if (successView != null) {
      successView.setVisibility(View.VISIBLE);
    }
  }
}
