// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// keeps the current screen and the tracked events in memory.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {

  private String currentScreen;
  private final List<CustomEvent> events = Collections.synchronizedList(new ArrayList<>());

  public void trackScreen(String screen) {
    this.currentScreen = screen;
  }

  public void addEvent(CustomEvent event) {
    events.add(event);
  }
}
