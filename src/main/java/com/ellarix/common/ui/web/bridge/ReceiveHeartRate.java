/*
 * Answers "receiveHeartRate" with the current heart rate of the BridgeWebFragment as Gson JSON. It
 * reuses one ReceiveHeartRateBean, which is overwritten on each call.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.ReceiveHeartRateBean;
import com.ellarix.common.ui.web.BridgeWebFragment;

/**
 * 设备接收心率
 */
class ReceiveHeartRate extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;
    public static final String NAME = "receiveHeartRate";
    private ReceiveHeartRateBean heartRateBean;

    public ReceiveHeartRate(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
        heartRateBean = new ReceiveHeartRateBean();
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        Log.e("小游戏 receiveHeartRate", "PPPPH:" + data);
        try
        {
            heartRateBean.setHeartRate(((BridgeWebFragment) fragment).getHeartRate());

            callback.onCallback(GsonUtils.toJson(heartRateBean));

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
