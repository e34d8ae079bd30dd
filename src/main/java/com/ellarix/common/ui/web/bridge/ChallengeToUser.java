/*
 * Bridge handler for "getUser" that wraps the page's payload as a string in an android.os.Message
 * with what 6 and posts it on the default EventBus. A null payload is dropped, and the callback is
 * never answered.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

class ChallengeToUser extends WebViewJavascriptBridge.BaseHandler {

    private Fragment fragment;

    public static final String NAME = "getUser";

    public ChallengeToUser(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("挑战跳转到用户", "PPPPH:" + data);
        if (data == null) {
            return;
        } else {
            Message message = Message.obtain();
            message.what = 6;
            message.obj = data.toString();
            EventBus.getDefault().post(message);
        }
    }
}
