// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// the consumer key and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

  private final String consumerKey;
  private final String consumerSecret;

  public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    this.consumerKey = consumerKey;
    this.consumerSecret = consumerSecret;
  }
}
