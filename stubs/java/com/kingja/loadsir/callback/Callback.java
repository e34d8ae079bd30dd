// Stand-in for LoadSir (not served by the registry): a page state (empty, error, ...) shown in place of
// a registered view. A subclass names the layout; the view is inflated once per LoadService.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

  private View rootView;

  /** The layout resource of this state's view. */
  protected abstract int onCreateView();

  /** This state's view, inflated into {@code parent}'s context on first use. */
  public View obtainRootView(Context context, ViewGroup parent) {
    if (rootView == null) {
      rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }
    return rootView;
  }

  /** Whether the registered view stays visible under this state's view; false hides it. */
  public boolean getSuccessVisible() {
    return false;
  }
}
