package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;

class InitGuidePageH52AppHandler extends WebViewJavascriptBridge.BaseHandler
{
    public static final String NAME = "initGuidePage";
    private WebViewJavascriptBridge bridge;
    private Fragment activity;

    public InitGuidePageH52AppHandler(Fragment activity, WebViewJavascriptBridge bridge)
    {
        this.name = NAME;
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        String user = ((BridgeWebFragment) activity).getUserJsonStr();

        bridge.callHandler(NAME, user, new WebViewJavascriptBridge.ResponseCallback()
        {
            @Override
            public void onCallback(Object data)
            {
            }
        });
    }
}
