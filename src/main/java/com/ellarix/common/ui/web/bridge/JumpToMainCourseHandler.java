/*
 * Handles "jumpToMainCourse" by calling BridgeWebFragment.goMainCourse. The payload is ignored, no
 * answer is sent, and a fragment of any other type makes the cast throw.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;

class JumpToMainCourseHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;
    public static final String NAME = "jumpToMainCourse";

    public JumpToMainCourseHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        ((BridgeWebFragment) fragment).goMainCourse();
    }
}
