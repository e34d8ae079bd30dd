/*
 * Shows the page's "userShowAlert" text as a toast, reading the message from the "data" object of
 * the JSON payload.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5
 * 显示提示
 */
class UserShowAlertHandler extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "userShowAlert";

    private Fragment fragment;

    public UserShowAlertHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        if (data == null)
            return;
        try {
            final JSONObject js = new JSONObject(data.toString()).optJSONObject("data");

            // A missing message key yields an empty string, and that empty text is still passed to
            // the toast. Malformed JSON is caught and only printed.
            String msg=js.optString("message","");

            ToastUtils.make()
                    .show(msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
