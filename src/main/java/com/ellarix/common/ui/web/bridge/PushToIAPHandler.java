/*
 * Handles "PushToIAP" by opening the purchase screen through RrouterMeModuleJump with a null
 * argument, then finishing the host activity. The payload is ignored, and nothing is sent back to
 * the page.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.network.utils.RrouterMeModuleJump;

/**
 * 跳转到购买设置
 */
class PushToIAPHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "PushToIAP";

    public PushToIAPHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        RrouterMeModuleJump.INSTANCE.jumpMemberPurchaseActivity(null);

        fragment.getActivity().finish();

    }

}
