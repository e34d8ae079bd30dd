/*
 * Relays the "shareGoalChallenge" bridge call onto the default EventBus as an android.os.Message
 * whose what is 16 and whose obj is the raw payload string, so subscribers must parse the JSON
 * themselves. A null payload is logged and dropped.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;

import androidx.fragment.app.Fragment;

import com.ellarix.common.utils.KLogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享目标挑战
 */
class ShareGoalChallengeHandler extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "shareGoalChallenge";

    private Fragment fragment;

    public ShareGoalChallengeHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        KLogUtils.INSTANCE.e("WebViewJsBridge","shareGoalChallenge:"+data);

        if (data == null)
            return;
        Message message = Message.obtain();
        message.what = 16;
        message.obj = data.toString();
        EventBus.getDefault().post(message);
    }
}
