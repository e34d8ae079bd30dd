/*
 * Bridge handler named inviteFriendChallenge that reads activityId and teamId from the message's
 * data object, records a challenge-details tracking event, and then opens the challenge friends
 * list through MeModuleJumpUtils.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.ellarix.common.utils.MeModuleJumpUtils;
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 邀请好友列表
 */
 class ChallengeToFriendsList extends WebViewJavascriptBridge.BaseHandler {

    public static final String NAME = "inviteFriendChallenge";
    private Fragment fragment;

    public ChallengeToFriendsList(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        if (data == null) return;
        try {
            JSONObject jsonData = new JSONObject(data.toString()).optJSONObject("data");
            // Both ids default to empty strings when absent, and the empty values are still
            // tracked and passed on to the jump.
            String activityId = jsonData.optString("activityId", "");
            String teamId = jsonData.optString("teamId", "");

            //点击跳转Challenge→向好友发起的挑战按钮
            ChallengeBuriedPointUtils.INSTANCE.challengeDetailsFriends(activityId);
            MeModuleJumpUtils.Companion.goChallengeFriendsList(activityId, teamId);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
