// Stand-in for AgentWeb (not served by the registry): a WebView with a thin progress bar, created in the
// given parent (AgentWeb.with(..).setAgentWebParent(..).useDefaultIndicator(..).createAgentWeb().ready()
// .go(url) loads the url), with back navigation, a JavaScript call helper and lifecycle hooks.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

  private final WebCreator webCreator;
  private final IndicatorController indicatorController;
  private final JsAccessEntrace jsAccessEntrace;
  private final WebLifeCycle webLifeCycle;

  private AgentWeb(CommonBuilder builder) {
    Context context = builder.parent.getContext();
    FrameLayout frame = new FrameLayout(context);
    WebView webView = new WebView(context);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    frame.addView(webView, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    int barHeight = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
    indicatorController = new IndicatorController(context, builder.indicatorColor);
    frame.addView(indicatorController.getView(),
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
    builder.parent.addView(frame, builder.layoutParams);

    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        indicatorController.setProgress(newProgress);
      }
    });
    webCreator = new WebCreator(webView);
    jsAccessEntrace = new JsAccessEntrace(webView);
    webLifeCycle = new WebLifeCycle(webView);
  }

  public static AgentBuilder with(Fragment fragment) {
    return new AgentBuilder();
  }

  public WebCreator getWebCreator() {
    return webCreator;
  }

  public IndicatorController getIndicatorController() {
    return indicatorController;
  }

  public JsAccessEntrace getJsAccessEntrace() {
    return jsAccessEntrace;
  }

  public WebLifeCycle getWebLifeCycle() {
    return webLifeCycle;
  }

  /** Goes back in the page history; false when there is none. */
  public boolean back() {
    WebView webView = webCreator.getWebView();
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  void load(String url) {
    webCreator.getWebView().loadUrl(url);
  }

  public static final class AgentBuilder {

    AgentBuilder() {
    }

    /** The view group the web view goes into, with these layout params. */
    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      return new IndicatorBuilder(parent, layoutParams);
    }
  }

  public static final class IndicatorBuilder {

    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;

    IndicatorBuilder(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
    }

    /** A progress bar of {@code color} along the top edge. */
    public CommonBuilder useDefaultIndicator(int color) {
      return new CommonBuilder(parent, layoutParams, color);
    }
  }

  public static final class CommonBuilder {

    final ViewGroup parent;
    final ViewGroup.LayoutParams layoutParams;
    final int indicatorColor;

    CommonBuilder(ViewGroup parent, ViewGroup.LayoutParams layoutParams, int indicatorColor) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      this.indicatorColor = indicatorColor;
    }

    /** Creates the web view in the parent now. */
    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(new AgentWeb(this));
    }
  }
}
