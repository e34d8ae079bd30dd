/*
 * Handles "PushToIAPDetail" by parsing the redeem JSON string from the payload's data object into
 * a UserSubscriptionBean. It opens the membership screen with that bean through
 * RrouterMeModuleJump, then finishes the activity hosting the web page.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.UserSubscriptionBean;
import com.ellarix.common.network.utils.RrouterMeModuleJump;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转订阅详情
 */
class PushToIAPDetailHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "PushToIAPDetail";

    public PushToIAPDetailHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {
        // This line is outside the try, so a null payload throws here.
        Log.e("进入会员详情", "PPPPH:" + data.toString());
        try
        {
            JSONObject result = new JSONObject(data.toString()).optJSONObject("data");
            String redeem = result.optString("redeem", "");
            UserSubscriptionBean userSubscriptionBean = GsonUtils.fromJson(redeem, UserSubscriptionBean.class);
            RrouterMeModuleJump.INSTANCE.jumpMemberTranslationActivity(userSubscriptionBean);
            // The activity is finished only after the jump call returns, and it is not finished
            // when parsing throws a JSONException.
            fragment.getActivity().finish();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

}
