/*
 * Bridge handler named shareChallenge that posts the raw message text on the default EventBus as
 * an android.os.Message whose what is 4, which sets it apart from inviteChallenge, which posts 5.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/*
挑战分享*/
 class ChallengeShare extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "shareChallenge";
    private Fragment fragment;

    public ChallengeShare(Fragment fragment) {
        name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("挑战分享","PPPPH:"+data);

        // Null messages are dropped after logging, and no reply is sent.
        if (data == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 4;
        message.obj = data.toString();
        EventBus.getDefault().post(message);
    }
}
