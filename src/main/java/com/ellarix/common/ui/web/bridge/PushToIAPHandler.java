package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.network.utils.RrouterMeModuleJump;

/**
 * 跳转到购买设置
 */
class PushToIAPHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment activity;

    public static final String NAME = "PushToIAP";

    public PushToIAPHandler(Fragment activity)
    {
        this.name = NAME;
        this.activity = activity;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        RrouterMeModuleJump.INSTANCE.jumpMemberPurchaseActivity(null);

        activity.getActivity().finish();

    }

}
