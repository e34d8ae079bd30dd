// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// the named user id (identify) and its reset.
package com.urbanairship.contacts;

public class Contact {

  private String namedUserId;

  public void identify(String externalId) {
    this.namedUserId = externalId;
  }

  public void reset() {
    this.namedUserId = null;
  }
}
