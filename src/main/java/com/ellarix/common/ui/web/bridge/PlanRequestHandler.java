/*
 * Handles "createPlan" by reading type and data from the payload's data object and passing them to
 * BridgeWebFragment.createPlan. A null payload returns early, and the callback is never answered.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.ui.web.BridgeWebFragment;
import com.ellarix.common.utils.KLogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PlanRequestHandler extends WebViewJavascriptBridge.BaseHandler {

    private Fragment fragment;

    public static final String NAME = "createPlan";

    public PlanRequestHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {

        try {
            KLogUtils.INSTANCE.e("PlanRequestHandler", "PlanRequestHandler:" + data);
            if (data == null) {
                return;
            } else {
                JSONObject root = new JSONObject(data.toString());
                JSONObject result = root.optJSONObject("data");
                // optInt gives 0 for a missing or non-numeric type, and a missing data field falls
                // back to "get". For example, {"data":{"type":2}} leads to createPlan(2, "get").
                int type = result.optInt("type");
                String dataStr = result.optString("data", "get");
                ((BridgeWebFragment) fragment).createPlan(type, dataStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
