// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// the shared instance with its analytics, contact and privacy settings, all kept in memory.
package com.urbanairship;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.contacts.Contact;

public final class UAirship {

  private static final UAirship INSTANCE = new UAirship();

  private final Analytics analytics = new Analytics();
  private final Contact contact = new Contact();
  private final PrivacyManager privacyManager = new PrivacyManager();

  private UAirship() {
  }

  public static UAirship shared() {
    return INSTANCE;
  }

  public Analytics getAnalytics() {
    return analytics;
  }

  public Contact getContact() {
    return contact;
  }

  public PrivacyManager getPrivacyManager() {
    return privacyManager;
  }
}
