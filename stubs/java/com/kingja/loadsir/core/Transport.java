// Stand-in for LoadSir (not served by the registry): lets the caller reach into a state's view (for
// example to hook up a retry button) through LoadService.setCallBack.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
  void order(Context context, View view);
}
