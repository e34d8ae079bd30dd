/*
 * Dispatches "PushWithDetails" calls on the type field of the payload's data object. home and
 * loginout navigate with ARouter, backpage sends the BridgeWebFragment back a page, and login
 * answers the page with its login state. autologin and any other type do nothing.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ellarix.common.ui.web.BridgeWebFragment;
import com.ellarix.common.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PushWithDetailsHandler extends WebViewJavascriptBridge.BaseHandler {

	private Fragment fragment;
	
	public static final String NAME = "PushWithDetails";
	
	public PushWithDetailsHandler(Fragment fragment) {
		this.name = NAME;
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
		if (data == null) { 
			return;
		}
		try {
			System.out.print(">>11>> " + data.toString());
		    JSONObject root = new JSONObject(data.toString());
		    JSONObject result = root.optJSONObject("data");
		    // A payload without a data object is ignored, and no reply is sent.
		    if (result == null) {
		    	return;
		    }
		    String type = result.optString("type", "");
		    if (type.equals("home")) {
				ARouter.getInstance().build("/home").navigation();
			} else if (type.equals("backpage")) {
				((BridgeWebFragment)fragment).doPageBack();
			} else if (type.equals("autologin")) {
			} else if (type.equals("loginout")) {
				// The stored user information is cleared before the login screen is opened.
				SpUtils.INSTANCE.clearUserInformation();
				ARouter.getInstance().build("/login").navigation();
			} else if (type.equals("login")) {
		    	String content = result.optString("content", "");
				// For login the page gets an empty string when logged out, and otherwise the
				// stored user info string from SpUtils.
				if (!SpUtils.INSTANCE.getWhetherLogin()) {
					callback.onCallback("");
				} else {
					if(callback!=null){
						callback.onCallback(SpUtils.INSTANCE.getUserInfo());
					}
				}
			}
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}
}
