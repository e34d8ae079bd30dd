// Stand-in for AgentWeb (not served by the registry): holds the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public final class WebCreator {

  private final WebView webView;

  WebCreator(WebView webView) {
    this.webView = webView;
  }

  public WebView getWebView() {
    return webView;
  }
}
