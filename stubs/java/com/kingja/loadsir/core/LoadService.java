// Stand-in for LoadSir (not served by the registry): switches a registered view between itself
// (showSuccess) and the page states added to LoadSir (showCallback).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {

  private final LoadLayout loadLayout;

  LoadService(LoadLayout loadLayout) {
    this.loadLayout = loadLayout;
  }

  public void showSuccess() {
    loadLayout.showSuccess();
  }

  public void showCallback(Class<? extends Callback> callback) {
    loadLayout.showCallback(callback);
  }

  /** Hands the view of state {@code callback} (created now if needed) to {@code transport}. */
  public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
    transport.order(loadLayout.getContext(), loadLayout.obtainStateView(callback));
    return this;
  }
}
