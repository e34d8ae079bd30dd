// Stand-in for Airship (not served by the registry; a push/analytics service that cannot be had here):
// Firebase messages and tokens handed to Airship: the last token is kept; messages are
// accepted and dropped (no Airship payload can be shown here).
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {

  private static volatile String pushToken;

  private AirshipFirebaseIntegration() {
  }

  public static void processMessageSync(Context context, RemoteMessage message) {
  }

  public static void processNewToken(Context context, String token) {
    pushToken = token;
  }
}
