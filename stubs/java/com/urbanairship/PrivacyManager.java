// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// the enabled feature flags (a bit set).
package com.urbanairship;

public class PrivacyManager {

  private int enabledFeatures;

  public void enable(int... features) {
    for (int feature : features) {
      enabledFeatures |= feature;
    }
  }
}
