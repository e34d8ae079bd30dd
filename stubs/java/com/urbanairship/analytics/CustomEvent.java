// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// a named event with a value and string properties; track() hands it to UAirship's analytics.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

  private final String eventName;
  private final Double eventValue;
  private final Map<String, String> properties;

  private CustomEvent(Builder builder) {
    this.eventName = builder.eventName;
    this.eventValue = builder.eventValue;
    this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
  }

  public static Builder newBuilder(String eventName) {
    return new Builder(eventName);
  }

  public void track() {
    UAirship.shared().getAnalytics().addEvent(this);
  }

  public static class Builder {

    private final String eventName;
    private Double eventValue;
    private final Map<String, String> properties = new LinkedHashMap<>();

    Builder(String eventName) {
      this.eventName = eventName;
    }

    public Builder setEventValue(int value) {
      this.eventValue = (double) value;
      return this;
    }

    public Builder addProperty(String name, String value) {
      properties.put(name, value);
      return this;
    }

    public CustomEvent build() {
      return new CustomEvent(this);
    }
  }
}
