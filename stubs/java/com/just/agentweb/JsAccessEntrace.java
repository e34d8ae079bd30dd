// Stand-in for AgentWeb (not served by the registry): calls a JavaScript function of the loaded page.
package com.just.agentweb;

import android.webkit.WebView;

public final class JsAccessEntrace {

  private final WebView webView;

  JsAccessEntrace(WebView webView) {
    this.webView = webView;
  }

  /** Calls {@code method(params...)} in the page, the params passed as JavaScript strings. */
  public void quickCallJs(String method, String... params) {
    StringBuilder script = new StringBuilder(method).append('(');
    for (int i = 0; i < params.length; i++) {
      if (i > 0) {
        script.append(',');
      }
      script.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
    }
    script.append(')');
    webView.evaluateJavascript(script.toString(), null);
  }
}
