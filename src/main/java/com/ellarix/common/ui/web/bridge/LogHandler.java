/*
 * Fallback handler named "Default". It logs the handler name stored through setMissedHandlerName
 * and, when a callback is given, answers with an Error whose errCode is 1.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

class LogHandler extends WebViewJavascriptBridge.BaseHandler {
	
	private String mMissedHandlerName;

	public LogHandler() {
		name = "Default";
	}
	
	/**
	 * Call this before handleMessage; otherwise the log and the error text contain "null" as the
	 * handler name.
	 */
	public void setMissedHandlerName(String handlerName) {
		mMissedHandlerName = handlerName;
	}

	@Override
	public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
		Log.e("MessageHandler", "no handler implementation for " + mMissedHandlerName);
		if (callback != null) {
			final WebViewJavascriptBridge.Error error = new WebViewJavascriptBridge.Error();
			error.errCode = 1;
			error.message = "no handler implementation for " + mMissedHandlerName;
			callback.onCallback(error);
		}
	}
}
