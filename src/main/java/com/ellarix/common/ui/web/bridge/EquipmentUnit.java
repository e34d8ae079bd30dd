/*
 * Answers "equipmentUnit" with JSON that says whether the BridgeWebFragment uses metric units. It
 * reuses one ChallengeMetricBean, which starts as false and is overwritten on each call.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.ChallengeMetricBean;
import com.ellarix.common.ui.web.BridgeWebFragment;

/**
 * 运动设备单位
 */
class EquipmentUnit extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;
    public static final String NAME = "equipmentUnit";
    private ChallengeMetricBean isMetricBean;

    public EquipmentUnit(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
        isMetricBean = new ChallengeMetricBean(false);
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        // This line is outside the try below, so a null payload throws here instead of being
        // caught.
        Log.e("小游戏 equipmentUnit", "PPPPH:" + data.toString());

        try
        {
            boolean metric = ((BridgeWebFragment) fragment).isMetric();
            isMetricBean.setMetric(metric);
            callback.onCallback(GsonUtils.toJson(isMetricBean));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
