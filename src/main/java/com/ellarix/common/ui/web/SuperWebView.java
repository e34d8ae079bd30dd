/*
 * Extends WebView so a hosting Fragment can set it up with fixed settings and a JavaScript bridge
 * with its handler set, then load pages that carry a token header. setupWebView must run before
 * loadSuperUrl, because it creates mBridge, which loadSuperUrl calls without a null check, and it
 * stores the Fragment that the link handlers start activities from. The inner CustomWebViewClient
 * handles app-scheme, mailto and tel links itself and offers other URLs to the bridge. It also
 * shows or hides the optional loading and error views around each page load. destroy uninstalls
 * the handlers and drops the bridge before the WebView itself is destroyed.
 */
package com.ellarix.common.ui.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellarix.common.network.interceptor.TokenIntercepter;
import com.ellarix.common.ui.web.bridge.LogicHandlers;
import com.ellarix.common.ui.web.bridge.WebViewJavascriptBridge;
import com.ellarix.common.utils.KLogUtils;
import com.ellarix.common.utils.MessageJumpUtils;
import com.ellarix.common.utils.SpUtils;

import java.util.HashMap;

public class SuperWebView extends WebView {

    /**
     * Switches on the debug logging of each URL passed to the string-based
     * shouldOverrideUrlLoading.
     */
    public static final boolean DEBUG = true;
    public static final String TAG = SuperWebView.class.getSimpleName();
    /**
     * Created by setupWebView and cleared by destroy; the page-lifecycle callbacks check it for
     * null, but loadSuperUrl does not.
     */
    private WebViewJavascriptBridge mBridge;
    /**
     * Host Fragment set by setupWebView; the mailto and tel branches start activities through it,
     * and the geolocation prompt builds its dialog from its activity.
     */
    public Fragment mActivity;
    private Context mContext;

    public WebViewJavascriptBridge getBridge() {
        return mBridge;
    }

    /**
     * Optional overlay views supplied by the host; the client only changes their visibility and
     * skips them when they are null.
     */
    private View loadingView, loadErrorView;
    /**
     * Lower bound in pixels applied in onMeasure; zero or a negative value leaves the measured
     * height unchanged.
     */
    private int minHeight;
    /**
     * Base64 of the app environment string, computed in setupWebView and sent as the ENV header by
     * loadSuperUrl; it stays empty until setup runs.
     */
    private String mUserENV="";

    public View getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public View getLoadErrorView() {
        return loadErrorView;
    }

    public void setLoadErrorView(View loadErrorView) {
        this.loadErrorView = loadErrorView;
    }

    public SuperWebView(Context context) {
        super(context);
        mContext = context;
    }

    public SuperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public SuperWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Handles navigation and the page lifecycle for this view; it reads the outer class's fields
     * and is installed by setupWebView.
     */
    public class CustomWebViewClient extends WebViewClient {

        /**
         * Links with the sunny-nebula scheme are consumed and handed to MessageJumpUtils; any
         * other URL falls through to the default behavior.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().startsWith("sunny-nebula://")) {
                // Encoded double quotes become literal quotes before the link is logged and
                // parsed, so %22abc%22 becomes "abc".
                String urlPath = request.getUrl().toString().replace("%22","\"");
                KLogUtils.INSTANCE.e("WebViewDeepLink","url:"+urlPath);
                // A key query parameter selects jumpForAirshipOrSingular with its flag set to
                // true; otherwise urlAnalysis receives the hosting FragmentActivity when the
                // context is one, and null when it is not.
                if (request.getUrl().toString().contains("&key=")) {
                    MessageJumpUtils.INSTANCE.jumpForAirshipOrSingular(urlPath, true);
                } else {
                    if (view.getContext() instanceof FragmentActivity){
                        MessageJumpUtils.INSTANCE.urlAnalysis((FragmentActivity)view.getContext(),urlPath);
                    }
                    else {
                        MessageJumpUtils.INSTANCE.urlAnalysis(null,urlPath);
                    }

                }
                // Returning true stops the WebView from trying to load the custom scheme itself.
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // javascript: URLs are skipped so that injected scripts don't restart the bridge or
            // the loading overlay; the error view is hidden only when a loading view is also set.
            if (mBridge != null && !url.startsWith("javascript")) {
                mBridge.onPageStarted(view);
                if (loadingView != null) {
                    loadingView.setVisibility(VISIBLE);
                    if (loadErrorView != null) {
                        loadErrorView.setVisibility(GONE);
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // If automatic image loading has been switched off, it is switched back on once the
            // page finishes.
            if (view.getSettings().getLoadsImagesAutomatically() == false) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }

            if (mBridge != null && !url.startsWith("javascript")) {
                mBridge.onPageFinished(view);
                if (loadingView != null) {
                    loadingView.setVisibility(GONE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Unlike the page-start path, the error view is shown here even when there is no
            // bridge.
            if (mBridge != null) {
                mBridge.onReceiveError(view);
            }
            if (loadErrorView != null) {
                loadErrorView.setVisibility(View.VISIBLE);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * mailto and tel links return true even when no activity handles them, because the launch
         * exception is swallowed; other URLs are offered to the bridge before default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (DEBUG) Log.d(TAG, "shouldOverrideUrlLoading:" + url);

            if (url.startsWith("mailto:")) {
                // SENDTO with the mailto URI as its data targets mail apps, with the subject and
                // body set empty.
                Intent emailC = new Intent(Intent.ACTION_SENDTO);
                emailC.setData(Uri.parse(url));
                emailC.putExtra(Intent.EXTRA_SUBJECT, "");
                emailC.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    mActivity.startActivity(emailC);
                } catch (Exception ignored) {
                }
                return true;
            } else if (url.startsWith("tel:")) {
                Intent phoneIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    mActivity.startActivity(phoneIntent);
                } catch (Exception ignored) {
                }
                return true;
            }

            if (mBridge != null && mBridge.shouldOverrideUrlLoading(view, url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Answers page geolocation requests with an allow/deny dialog; the choice is passed with
     * retain set to true, so the WebView keeps it for that origin. setupWebView does not install
     * this client; the host passes a chrome client in.
     */
    public class CustomChromeClient extends WebChromeClient {
        public CustomChromeClient() {
            super();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // requireActivity throws when the Fragment is detached, so this prompt needs mActivity
            // to be attached.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity.requireActivity());
            builder.setTitle("位置信息");
            builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                    .setCancelable(true)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            callback.invoke(origin, true, true);
                        }
                    })
                    .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            callback.invoke(origin, false, true);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * The handlers are uninstalled and the bridge is nulled first, so later page callbacks see no
     * bridge and skip their bridge calls.
     */
    @Override
    public void destroy() {
        LogicHandlers.uninstall();
        mBridge = null;
        super.destroy();
    }

    public void loadSuperUrl(String url) {
        loadSuperUrl(url, null);
    }

    /**
     * Puts the stored token as app-token and the encoded environment as ENV into the header map,
     * creating a map when none is given; a map passed in by the caller is modified in place.
     */
    @SuppressLint("JavascriptInterface")
    public void loadSuperUrl(String url, HashMap<String, String> params) {
        // Requires setupWebView first; the bridge uses the URL to decide whether to inject its
        // script.
        mBridge.determineInjectJavascriptBridge(this, url);
        if (params == null) {
            params = new HashMap<>();
        }
        String token = SpUtils.INSTANCE.geToken();
        params.put("app-token", token);
        params.put("ENV",mUserENV);
        if (params != null && params.size() > 0) {
            loadUrl(url, params);
        } else {
            loadUrl(url);
        }
    }


    /**
     * Stores the Fragment, encodes the environment, applies the settings, installs the client,
     * then creates and registers the bridge. The chrome client is optional and is installed only
     * when not null.
     */
    public void setupWebView(final Fragment activity, WebChromeClient chromeClient, int uiNavJumpId, int uiNavHomeId) {
        mActivity = activity;
        mUserENV = Base64.encodeToString(TokenIntercepter.Companion.getAPP_ENV().getBytes(),Base64.NO_WRAP);
        WebSettings webSettings = getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // A fixed text zoom of 100 percent keeps page text from following the system font size.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // A wide viewport together with overview mode makes pages honor their viewport meta tag
        // and fit the screen width when first shown.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        CustomWebViewClient webViewClient = new CustomWebViewClient();
        this.setWebViewClient(webViewClient);
        if (chromeClient != null) {
            this.setWebChromeClient(chromeClient);
        }

        mBridge = new WebViewJavascriptBridge(this);
        // Registers the bridge handlers with the Fragment and the two navigation ids; destroy
        // reverses this.
        LogicHandlers.install(mBridge, activity, uiNavJumpId, uiNavHomeId);
    }




    /**
     * 是否有垂直滚动条
     */
    public boolean existVerticalScrollbar() {
        // True when the content range exceeds the visible extent; a range of 2000 with an extent
        // of 1500 means the page can scroll.
        return computeVerticalScrollRange() > computeVerticalScrollExtent();
    }

    public void setMinHeight(int min) {
        minHeight = min;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal measure, a smaller height is raised to minHeight while the width is
        // kept; a measured 300 with a minHeight of 500 gives 500.
        if (minHeight > 0 && getMeasuredHeight() < minHeight) {

            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }
}
