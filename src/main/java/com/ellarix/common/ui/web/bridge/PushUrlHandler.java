/*
 * Handles "pushUrl" by reading url from the payload's data object and navigating to the ARouter
 * path "/common/BridgeWebActivity" with that url as an extra. A missing url is passed on as an
 * empty string.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

class PushUrlHandler extends WebViewJavascriptBridge.BaseHandler {

	private Fragment fragment;
	
	public static final String NAME = "pushUrl";
	
	public PushUrlHandler(Fragment fragment) {
		this.name = NAME;
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
		// A null payload returns before any parsing, and the callback is left unanswered.
		if (data == null) { 
			return;
		}
		try {
		    JSONObject root = new JSONObject(data.toString());
		    JSONObject result = root.optJSONObject("data");
		    String url = result.optString("url", "");
		    ARouter.getInstance().build("/common/BridgeWebActivity").withString("url",url).navigation();
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}
}
