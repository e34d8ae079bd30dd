// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// keeps the config given at start.
package com.twitter.sdk.android.core;

public final class Twitter {

  private static volatile TwitterConfig config;

  private Twitter() {
  }

  public static void initialize(TwitterConfig twitterConfig) {
    config = twitterConfig;
  }
}
