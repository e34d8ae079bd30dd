// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// the error handed to Callback.failure.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

  public TwitterException(String message) {
    super(message);
  }
}
