// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// a log level setting.
package com.twitter.sdk.android.core;

public class DefaultLogger {

  private final int logLevel;

  public DefaultLogger(int logLevel) {
    this.logLevel = logLevel;
  }
}
