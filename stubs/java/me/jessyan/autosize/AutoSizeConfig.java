// Stand-in for AndroidAutoSize (not served by the registry): the screen-adaptation settings: design size
// in dp, the screen size in px used for adapting (0 = read from the display), the adapt listener, and
// whether fragments adapt themselves.
package me.jessyan.autosize;

public final class AutoSizeConfig {

  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

  private int designWidthInDp;
  private int designHeightInDp;
  private int screenWidth;
  private int screenHeight;
  private boolean customFragment;
  private onAdaptListener onAdaptListener;

  private AutoSizeConfig() {
  }

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public int getDesignWidthInDp() {
    return designWidthInDp;
  }

  public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
    this.designWidthInDp = designWidthInDp;
    return this;
  }

  public int getDesignHeightInDp() {
    return designHeightInDp;
  }

  public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
    this.designHeightInDp = designHeightInDp;
    return this;
  }

  /** The screen width in px used for adapting; 0 means the display's own width. */
  public int getScreenWidth() {
    return screenWidth;
  }

  public void setScreenWidth(int screenWidth) {
    this.screenWidth = screenWidth;
  }

  /** The screen height in px used for adapting; 0 means the display's own height. */
  public int getScreenHeight() {
    return screenHeight;
  }

  public void setScreenHeight(int screenHeight) {
    this.screenHeight = screenHeight;
  }

  public AutoSizeConfig setCustomFragment(boolean customFragment) {
    this.customFragment = customFragment;
    return this;
  }

  public onAdaptListener getOnAdaptListener() {
    return onAdaptListener;
  }

  public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
    this.onAdaptListener = onAdaptListener;
    return this;
  }
}
