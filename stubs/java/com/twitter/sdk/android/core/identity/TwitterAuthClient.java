// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// authorize answers a failure through the callback at once; no sign-in is started.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

  public void authorize(Activity activity, Callback<TwitterSession> callback) {
    callback.failure(new TwitterException("Twitter sign-in is not available in this build"));
  }

  /** There is never an authorization in progress to cancel. */
  public void cancelAuthorize() {
  }

  /** No sign-in activity is ever started here, so there is no result to pass on. */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
