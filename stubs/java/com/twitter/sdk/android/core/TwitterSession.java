// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// a signed-in user (never produced here, since sign-in always fails).
package com.twitter.sdk.android.core;

public class TwitterSession {

  private final long userId;
  private final String userName;

  public TwitterSession(long userId, String userName) {
    this.userId = userId;
    this.userName = userName;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }
}
