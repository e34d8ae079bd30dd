// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// whether in-app automations are paused.
package com.urbanairship.automation;

public final class InAppAutomation {

  private static final InAppAutomation INSTANCE = new InAppAutomation();

  private volatile boolean paused;

  private InAppAutomation() {
  }

  public static InAppAutomation shared() {
    return INSTANCE;
  }

  public boolean isPaused() {
    return paused;
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }
}
