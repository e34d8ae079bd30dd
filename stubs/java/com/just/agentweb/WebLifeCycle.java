// Stand-in for AgentWeb (not served by the registry): pauses, resumes and destroys the WebView with its page.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebLifeCycle {

  private final WebView webView;

  WebLifeCycle(WebView webView) {
    this.webView = webView;
  }

  public void onPause() {
    webView.onPause();
  }

  public void onResume() {
    webView.onResume();
  }

  /** Takes the WebView out of its frame and destroys it. */
  public void onDestroy() {
    webView.stopLoading();
    if (webView.getParent() instanceof ViewGroup) {
      ((ViewGroup) webView.getParent()).removeView(webView);
    }
    webView.destroy();
  }
}
