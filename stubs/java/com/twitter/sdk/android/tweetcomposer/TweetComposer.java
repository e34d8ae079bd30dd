// Stand-in for Twitter Kit's tweet composer (not served by the registry): the Builder opens the
// Twitter web "compose tweet" address (text and link as query parameters) with ACTION_VIEW; the
// image cannot be attached that way and is kept unused.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public final class TweetComposer {

  private TweetComposer() {
  }

  public static class Builder {

    private final Context context;
    private String text;
    private URL url;
    private Uri imageUri;

    public Builder(Context context) {
      if (context == null) {
        throw new IllegalArgumentException("Context must not be null.");
      }
      this.context = context;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder url(URL url) {
      this.url = url;
      return this;
    }

    public Builder image(Uri imageUri) {
      this.imageUri = imageUri;
      return this;
    }

    private Intent createIntent() {
      Uri.Builder address = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
      if (text != null) {
        address.appendQueryParameter("text", text);
      }
      if (url != null) {
        address.appendQueryParameter("url", url.toString());
      }
      return new Intent(Intent.ACTION_VIEW, address.build());
    }

    public void show() {
      Intent intent = createIntent();
      if (!(context instanceof android.app.Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
  }
}
