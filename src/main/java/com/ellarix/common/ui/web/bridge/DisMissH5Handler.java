/*
 * Handles "DisMissH5" by logging the payload and finishing the activity that hosts the fragment.
 * The payload is otherwise ignored, and the callback is never answered.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

class DisMissH5Handler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "DisMissH5";

    public DisMissH5Handler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        Log.e("退出h5", "PPPPH:" + data);
        fragment.getActivity().finish();
    }

}
