/*
 * Relays the "startChallenge" bridge call to the default EventBus as an android.os.Message with
 * what set to 3 and the payload string as obj; Message.obtain takes the instance from Android's
 * shared pool. A null payload posts nothing.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 去挑战
 */
class ToChallengeHandler extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "startChallenge";

    private Fragment fragment;

    public ToChallengeHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("去挑战", "PPPPH:" + data);
        if (data == null)
            return;
        Message message = Message.obtain();
        message.what = 3;
        message.obj = data.toString();
        EventBus.getDefault().post(message);
    }
}
