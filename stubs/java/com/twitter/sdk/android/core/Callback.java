// Stand-in for Twitter Kit (not served by the registry; sign-in with Twitter cannot be had here):
// receives the outcome of a Twitter request.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

  public abstract void success(Result<T> result);

  public abstract void failure(TwitterException exception);
}
