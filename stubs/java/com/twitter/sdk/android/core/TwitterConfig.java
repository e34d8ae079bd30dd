// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// the settings given to Twitter.initialize.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * The Builder keeps the application context, or the given context when that is null; a null
 * context throws NullPointerException in this stub, where Twitter Kit throws
 * IllegalArgumentException.
 */
public class TwitterConfig {

  final Context context;
  final DefaultLogger logger;
  final TwitterAuthConfig twitterAuthConfig;
  final boolean debug;

  private TwitterConfig(Builder builder) {
    this.context = builder.context;
    this.logger = builder.logger;
    this.twitterAuthConfig = builder.twitterAuthConfig;
    this.debug = builder.debug;
  }

  public static class Builder {

    private final Context context;
    private DefaultLogger logger;
    private TwitterAuthConfig twitterAuthConfig;
    private boolean debug;

    public Builder(Context context) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder logger(DefaultLogger logger) {
      this.logger = logger;
      return this;
    }

    public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
      this.twitterAuthConfig = authConfig;
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public TwitterConfig build() {
      return new TwitterConfig(this);
    }
  }
}
