/*
 * Connects a WebView page to native code in both directions by passing JSON messages.
 * shouldOverrideUrlLoading checks the URL's host against INJECT_HOSTS and turns on the bridge and
 * its NativeJavascriptBridge interface only for those hosts. onPageFinished then injects the
 * bundled script and flushes any messages queued before that point. Native calls (callHandler,
 * sendData) become Message objects; a callback gets a "cb_N" id and waits in a map until the page
 * replies with that responseId. Page calls reach handleMessage, are posted to the WebView's
 * thread, and go either to a waiting callback or to a handler registered under their name.
 */
package com.ellarix.common.ui.web.bridge;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class WebViewJavascriptBridge {
    private final static String TAG = "JSBridge";
    private final static Gson GSON = new Gson();
    // The domains of the H5 pages the app opens in its bridge screens.
    private final static String[] INJECT_HOSTS = {"exercise-portal.example", "portal.example", "workout-app.example", "demo-app.example", "trainer.example", "fitness-games.example"};

    private WebView mWebView;
    private Context mContext;

    /**
     * Holds outgoing messages until the first onPageFinished on an enabled host. It is set to null
     * after that flush, and from then on queueMessage dispatches at once.
     */
    private Queue<Message> mStartupMessageQueue = new LinkedList<>();
    /**
     * Callbacks waiting for a page reply, keyed by the callbackId sent out ("cb_1", "cb_2", ...);
     * handleMessage removes an entry when the reply with that responseId arrives.
     */
    private HashMap<String, ResponseCallback> mResponseCallbacks = new HashMap<>();
    /**
     * Named handlers for page-initiated messages; registerHandler with an existing name replaces
     * the earlier handler.
     */
    private HashMap<String, MessageHandler> mMessageHandlers = new HashMap<>();
    /**
     * Source of callback ids; it is pre-incremented, so the first id is "cb_1".
     */
    private long mUniqueId = 0;
    /**
     * Used when an incoming message carries no handler name; the constructor replaces it only with
     * a non-null handler.
     */
    private MessageHandler mHandler = new LogHandler();
    /**
     * Gates handleMessage and onPageFinished; determineInjectJavascriptBridge sets it on each URL
     * check.
     */
    private boolean mBridgeEnable = false;

    private static final String BRIDGE_INTERFACE_NAME = "NativeJavascriptBridge";

    /**
     * Returns the live map, so changes through it change message routing.
     */
    HashMap<String, MessageHandler> getAllHandlers() {
        return mMessageHandlers;
    }

    @JavascriptInterface
    public void showLog(String log) {
        Log.d(TAG, log);
    }

    @JavascriptInterface
    public void handleMessage(final String messageJsonMsg) {
        if (!mBridgeEnable) {
            return;
        }
        // Interface methods run on a background thread, so only parsing happens here and the
        // routing is posted to the WebView's thread, where the callback map is also used.
        final Message message = GSON.fromJson(messageJsonMsg, Message.class);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                //调试使用，将H5日志输出到android日志
                if(message.handlerName != null && message.handlerName.equals("Console.Log")) {
                    showLog(String.valueOf(message.data));
                }
                // A responseId means the page is answering an earlier native call.
                if (!TextUtils.isEmpty(message.responseId)) {
                    ResponseCallback responseCallback = mResponseCallbacks.get(message.responseId);
                    if (responseCallback != null) {
                        responseCallback.onCallback(message.responseData);
                    }
                    // The entry is removed whether or not a callback was found, so each id is
                    // answered at most once.
                    mResponseCallbacks.remove(message.responseId);
                } else {
                    String handlerName = message.handlerName;
                    MessageHandler handler = mHandler;
                    if (!TextUtils.isEmpty(handlerName)) {
                        // With a name, only the named handler is used; an unknown name gives null
                        // and is logged, not passed to the default handler.
                        handler = mMessageHandlers.get(handlerName);
                    }
                    if (handler == null) {
                        Log.e(TAG, "no available handler for name: " + handlerName);
                        return;
                    }
                    final String callbackId = message.callbackId;
                    ResponseCallback callback;
                    if (!TextUtils.isEmpty(callbackId)) {
                        // Reply path for the handler: its result is wrapped in a Message whose
                        // responseId echoes the page's callbackId, so the page script can match
                        // it.
                        callback = new ResponseCallback() {
                            @Override
                            public void onCallback(Object msg) {
                                Message response = new Message();
                                response.responseId = callbackId;
                                response.responseData = msg;
                                queueMessage(response);
                            }
                        };
                    } else {
                        callback = null;
                    }
                    try {
                        // The handler receives the original JSON string, not the parsed Message.
                        // Exceptions are logged so one handler cannot break later messages.
                        handler.handleMessage(messageJsonMsg, callback);
                    } catch (Exception e) {
                        Log.d(TAG, "handler exception:" + e.toString());
                    }
                }
            }
        });

    }

    /**
     * Always returns false, so the WebView keeps loading the URL itself; the call only updates the
     * bridge state first.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        determineInjectJavascriptBridge(view, url);
        //让WebView处理URL
        return false;
    }

    /**
     * Added interfaces take effect on the next page load, which is why this runs when navigation
     * starts. It works on mWebView; the view argument is not used.
     */
    public boolean determineInjectJavascriptBridge(WebView view, String url) {
        if (checkIsInjectedHost(url)) {
            mBridgeEnable = true;
            mWebView.addJavascriptInterface(this, BRIDGE_INTERFACE_NAME);
        } else {
            mBridgeEnable = false;
            mWebView.removeJavascriptInterface(BRIDGE_INTERFACE_NAME);
        }
        return mBridgeEnable;
    }

    public void onPageStarted(WebView view) {
    }

    /**
     * Ignores pages from other WebViews. Injection must come before the flush so that
     * _handleMessageFromAndroid exists when the queued messages are evaluated.
     */
    public void onPageFinished(WebView view) {
        if (view != mWebView) {
            return;
        }
        if (mBridgeEnable) {
            injectWebViewJavascriptBridge();
            if (mStartupMessageQueue != null) {
                for (Message m : mStartupMessageQueue) {
                    dispatchMessage(m);
                }
                mStartupMessageQueue = null;
            }
        }

    }


    public void onReceiveError(WebView view) {
    }

    public static final boolean checkIsInjectedHost(String url) {
        if (url == null) return false;
        final Uri parse = Uri.parse(url);
        if (parse == null) return false;
        final String host = parse.getHost();
        if (host == null) return false;
        final String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        // Comparison is case-insensitive. "portal.example" and "x.portal.example" match, but
        // "xportal.example" does not, because a suffix match needs the leading dot. A null URL or
        // host gives false.
        for (String injectHost : INJECT_HOSTS) {
            if (lowerHost.equals(injectHost) || lowerHost.endsWith("." + injectHost)) return true;
        }
        return false;
    }


    public interface MessageHandler {
        String TAG = "MessageHandler";

        void handleMessage(Object object, ResponseCallback callback);
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    /**
     * Sends a message addressed to the page handler handlerName; a non-null callback receives the
     * page's reply.
     */
    public void callHandler(final String handlerName, Object data, final ResponseCallback callback) {
        sendData(data, callback, handlerName);
    }

    public void sendData(Object data) {
        sendData(data, null, null);
    }

    public void sendData(Object data, ResponseCallback callback) {
        sendData(data, callback, null);
    }


    public void registerHandler(String name, MessageHandler handler) {
        mMessageHandlers.put(name, handler);
    }

    /**
     * Null arguments leave their fields null, and Gson omits null fields, so the page sees only
     * the keys that were set.
     */
    private void sendData(Object data, ResponseCallback callback, String handlerName) {
        Message m = new Message();
        if (data != null) {
            m.data = data;
        }
        if (callback != null) {
            String callbackStr = "cb_" + (++mUniqueId);
            mResponseCallbacks.put(callbackStr, callback);
            m.callbackId = callbackStr;
        }
        if (handlerName != null) {
            m.handlerName = handlerName;
        }
        queueMessage(m);
    }

    /**
     * Before the first flush messages are queued in order; afterwards they go straight to the
     * page.
     */
    private void queueMessage(Message message) {
        if (mStartupMessageQueue != null) {
            mStartupMessageQueue.offer(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Backslashes, double quotes and single quotes are escaped so the JSON survives inside the
     * single-quoted JavaScript string argument.
     */
    private void dispatchMessage(Message message) {
        String messageJSON = GSON.toJson(message);
        //escape special characters for json string
        String javascriptCommand = String.format("WebViewJavascriptBridge._handleMessageFromAndroid('%s');", messageJSON.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\\'").replace("\n'", "\\\n'").replace("\r'", "\\\r'").replace("\f'", "\\\f'").replace("\u2028'", "\\u2028'").replace("\u2029'", "\\u2029'"));
        Log.d(TAG, "dispatchMessage executing:" + javascriptCommand);
        executeJsOnWebView(mWebView, javascriptCommand);

    }

    /**
     * evaluateJavascript must be called on the UI thread, so calls from other threads are posted
     * to the WebView. The script's result is ignored.
     */
    public static void executeJsOnWebView(final WebView webView, final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }

    /**
     * The asset is Base64-encoded so its text needs no escaping inside the JavaScript literal;
     * atob decodes it and the script tag is added to the page's head. Any failure is only logged.
     */
    private void injectWebViewJavascriptBridge() {
        try {
            InputStream in = mContext.getAssets().open("WebViewJavascriptBridge.js");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            String base64Config = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // 通过创建SCRIPT标签的方式注入bridge脚本
            String javascriptCommand = "(function() {"
                    + "var parent = document.getElementsByTagName('head').item(0);"
                    + "var script = document.createElement('script');"
                    + "script.type = 'text/javascript';"
                    + "script.innerHTML = window.atob('" + base64Config + "');"
                    + "parent.appendChild(script)" + "})()";

            executeJsOnWebView(mWebView, javascriptCommand);
        } catch (Exception e) {
            Log.e(TAG, "inject WebViewJavascriptBridge error!");
        }
    }

    /**
     * Wire format shared with the page script: data and handlerName carry a call, callbackId asks
     * for a reply, and responseId with responseData carries that reply.
     */
    private static class Message {
        public Object data;
        public String handlerName;
        public String callbackId;
        public String responseId;
        public Object responseData;
    }

    public WebViewJavascriptBridge(WebView webView) {
        this(webView, null);
    }

    /**
     * The Context for asset access is taken from the WebView.
     */
    public WebViewJavascriptBridge(WebView webView, MessageHandler handler) {
        mWebView = webView;
        mContext = mWebView.getContext();
        if (handler != null) {
            mHandler = handler;
        }
    }


    public interface ResponseCallback {
        void onCallback(Object msg);
    }

    /**
     * Base for named handlers; name is a plain public field that uniqueName returns unchanged.
     */
    public abstract static class BaseHandler implements MessageHandler {

        public String name;

        final public String uniqueName() {
            return name;
        }

        @Override
        public abstract void handleMessage(Object msg, ResponseCallback callback);

        /**
         * Replies with a Status object holding one of the Status strings; with no callback,
         * because the page asked for no reply, nothing is sent.
         */
        protected void notifyStatus(ResponseCallback callback, String status) {
            if (callback != null) {
                Status statusObj = new Status();
                statusObj.status = status;
                callback.onCallback(statusObj);
            }
        }
    }

    static class Status {
        public final static String STATUS_SUCCESS = "success";
        public final static String STATUS_FAILURE = "failure";
        public final static String STATUS_CANCEL = "cancel";
        public String status;
    }

    /**
     * Error codes 1 and 2, with a message, for replies to the page.
     */
    static class Error {
        final static int ERROR_NO_HANDLER = 1;
        final static int ERROR_INVALID_PARAM = 2;
        public int errCode;
        public String message;
    }


}
