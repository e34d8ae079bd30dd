/*
 * Relays the "surveySubmit" bridge call to the default EventBus as an android.os.Message with what
 * set to 1 and the raw payload string as obj, after logging it and printing it to standard output.
 * A null payload posts nothing.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 问卷调查
 */
class SurveySubmitHandler extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "surveySubmit";

    private Fragment fragment;

    public SurveySubmitHandler(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }


    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("问卷调查", "PPPPH:" + data);
        if (data == null)
            return;
        System.out.print(">>问卷调查11>> " + data.toString());
        Message message = Message.obtain();
        message.what = 1;
        message.obj = data.toString();
        EventBus.getDefault().post(message);
    }
}
