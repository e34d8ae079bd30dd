/*
 * Answers "equipmentReceiveData" with the current distance and speed, read from the sports
 * information view of the BridgeWebFragment and serialised to JSON with Gson. One
 * ChallengeGameWorkoutDataBean, created with zero for both values, is reused and overwritten on
 * each call.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.ChallengeGameWorkoutDataBean;
import com.ellarix.common.ui.web.BridgeWebFragment;

/**
 * 设备接收数据
 */
class EquipmentReceiveData extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;
    private WebViewJavascriptBridge bridge;
    public static final String NAME = "equipmentReceiveData";
    private ChallengeGameWorkoutDataBean workoutDataBean;

    public EquipmentReceiveData(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
        this.bridge = bridge;

        workoutDataBean = new ChallengeGameWorkoutDataBean(0.0, 0.0);

    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        Log.e("小游戏 equipmentReceiveData", "PPPPH:" + data);
        try
        {
            BridgeWebFragment bridgeWebFragment = (BridgeWebFragment) fragment;

            workoutDataBean.setDistance(bridgeWebFragment.dataBinding.sportsInformationView.getDistance());
            workoutDataBean.setSpeed(bridgeWebFragment.dataBinding.sportsInformationView.getSpeed());

            callback.onCallback(GsonUtils.toJson(workoutDataBean));

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
