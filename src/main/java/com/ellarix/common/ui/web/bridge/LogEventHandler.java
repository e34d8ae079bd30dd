/*
 * Forwards "logEvent" payloads from the page as a string in a Message with what 10 on the default
 * EventBus. Null payloads are dropped, and the callback is never answered.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

class LogEventHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "logEvent";

    public LogEventHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        Log.e("埋点", "PPPPH:" + data);
        if (data == null)
        {
            return;
        }
        else{

            // Message.obtain takes an instance from Android's shared message pool instead of
            // allocating a new one.
            Message message = Message.obtain();
            message.what = 10;
            message.obj = data.toString();
            EventBus.getDefault().post(message);

        }

    }
}
