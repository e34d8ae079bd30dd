package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;

class JumpToMainCourseHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment activity;
    public static final String NAME = "jumpToMainCourse";

    public JumpToMainCourseHandler(Fragment activity)
    {
        this.name = NAME;
        this.activity = activity;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        ((BridgeWebFragment) activity).goMainCourse();
    }
}
