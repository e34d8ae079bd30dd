// Stand-in for PictureSelector's PictureFullBaseActivity (not in the served v2.7.3-rc10 jar; the app's
// code extends it): the PictureBaseActivity of a full-screen page, laid out behind the status bar and
// without the library's coloured status bar.
package com.luck.picture.lib;

import android.os.Bundle;
import android.view.View;

public abstract class PictureFullBaseActivity extends PictureBaseActivity {

  @Override
  public boolean isImmersive() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }
}
