/*
 * Forwards the "uploadPic" bridge call to the hosting fragment's uploadPic, passing the payload's
 * type and the bridge callback, so the reply to the page is left to that method.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5
 */
class UploadPicRequestHandler extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "uploadPic";

    private Fragment fragment;

    public UploadPicRequestHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {

        if (data == null)
            return;
        try {
            final JSONObject js = new JSONObject(data.toString()).optJSONObject("data");
            int type = js.optInt("type");



            ((BridgeWebFragment)fragment).uploadPic(type,callback);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
