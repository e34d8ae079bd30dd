/*
 * Handles "initGuidePage" without using the callback it was given. Instead it calls the page's own
 * "initGuidePage" handler back over the bridge, passing the user JSON string from
 * BridgeWebFragment, and ignores the page's reply to that call.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;

class InitGuidePageH52AppHandler extends WebViewJavascriptBridge.BaseHandler
{
    public static final String NAME = "initGuidePage";
    private WebViewJavascriptBridge bridge;
    private Fragment fragment;

    public InitGuidePageH52AppHandler(Fragment fragment, WebViewJavascriptBridge bridge)
    {
        this.name = NAME;
        this.bridge = bridge;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        String user = ((BridgeWebFragment) fragment).getUserJsonStr();

        bridge.callHandler(NAME, user, new WebViewJavascriptBridge.ResponseCallback()
        {
            @Override
            public void onCallback(Object data)
            {
            }
        });
    }
}
