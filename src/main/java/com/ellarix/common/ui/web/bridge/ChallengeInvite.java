/*
 * Bridge handler named inviteChallenge that records an invite tracking event, then posts the raw
 * message text on the default EventBus as an android.os.Message whose what is 5, for subscribers
 * of Message to act on.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils;

import org.greenrobot.eventbus.EventBus;

/*
挑战邀请*/
 class ChallengeInvite extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "inviteChallenge";
    private Fragment fragment;

    public ChallengeInvite(Fragment fragment) {
        name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("挑战邀请","PPPPH:"+data);
        if (data == null) {
            return;
        }
        // The tracking call runs before the post for every non-null message, and the page gets no
        // callback reply.
        PredefinedBuriedPointUtils.INSTANCE.inviteGeneralOut(1,"");
        Message message = Message.obtain();
        message.what = 5;
        message.obj = data.toString();
        EventBus.getDefault().post(message);
    }
}
