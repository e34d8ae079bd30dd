/*
 * Wires the native handlers into a WebViewJavascriptBridge under the names the web page uses to
 * call them. install builds a new handler object for each name and binds each one to the same
 * fragment. Only InitGuidePageH52AppHandler also gets the bridge, and only SubjectToCourseDetails
 * gets the routing values rootIndex and isActive.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

public class LogicHandlers {

    public static final String TAG = "LogicHandlers";

    static void registerEventBusy()
    {
    }

    /**
     * Many handlers cast the fragment to BridgeWebFragment when they run, so pass that fragment
     * type. Some names come from a handler's NAME constant and others are literals written here.
     * Renaming one means changing the page's call name and this line together.
     */
    public static void install(WebViewJavascriptBridge bridge, final Fragment fragment, int rootIndex, int isActive) {
        bridge.registerHandler(PushWithDetailsHandler.NAME, new PushWithDetailsHandler(fragment));
        bridge.registerHandler(PushUrlHandler.NAME, new PushUrlHandler(fragment));
        bridge.registerHandler("userShowAlert", new UserShowAlertHandler(fragment));
        bridge.registerHandler("api", new ApiRequestHandler(fragment));
        bridge.registerHandler("api2", new ApiRequestHandler2(fragment));
        bridge.registerHandler("surveySubmit", new SurveySubmitHandler(fragment));
        bridge.registerHandler(PlanRequestHandler.NAME, new PlanRequestHandler(fragment));
        bridge.registerHandler("startChallenge", new ToChallengeHandler(fragment));
        bridge.registerHandler("shareChallenge", new ChallengeShare(fragment));
        bridge.registerHandler("inviteChallenge", new ChallengeInvite(fragment));
        bridge.registerHandler(ChallengeToUser.NAME, new ChallengeToUser(fragment));
        bridge.registerHandler("inviteFriendChallenge", new ChallengeToFriendsList(fragment));
        bridge.registerHandler("uploadPic", new UploadPicRequestHandler(fragment));

        bridge.registerHandler(LogEventHandler.NAME, new LogEventHandler(fragment));
        bridge.registerHandler(DisMissH5Handler.NAME, new DisMissH5Handler(fragment));
        bridge.registerHandler(PushToIAPDetailHandler.NAME, new PushToIAPDetailHandler(fragment));
        bridge.registerHandler("challengeGameEvents", new ChallengeGameEvents(fragment));
        bridge.registerHandler(EquipmentReceiveData.NAME, new EquipmentReceiveData(fragment));
        bridge.registerHandler(EquipmentUnit.NAME, new EquipmentUnit(fragment));
        bridge.registerHandler(ReceiveHeartRate.NAME, new ReceiveHeartRate(fragment));
        bridge.registerHandler(PushToIAPHandler.NAME, new PushToIAPHandler(fragment));
        // The bridge is passed in so this handler can call back into the page instead of replying
        // through its callback.
        bridge.registerHandler(InitGuidePageH52AppHandler.NAME, new InitGuidePageH52AppHandler(fragment, bridge));

        bridge.registerHandler(JumpToMainCourseHandler.NAME, new JumpToMainCourseHandler(fragment));
        // rootIndex and isActive are passed through unchanged and are not used by any other
        // handler here.
        bridge.registerHandler("pushJump", new SubjectToCourseDetails(fragment, rootIndex, isActive));

        bridge.registerHandler(GoSnapsShare.NAME, new GoSnapsShare(fragment));
        bridge.registerHandler("shareGoalChallenge", new ShareGoalChallengeHandler(fragment));

        bridge.registerHandler(ConfigUserBadgeHandler.NAME, new ConfigUserBadgeHandler(fragment));
        bridge.registerHandler(RemoveUserBadgeHandler.NAME, new RemoveUserBadgeHandler(fragment));
        bridge.registerHandler("shareOutSide", new ShareOutSide(fragment));//对外单独分享
        bridge.registerHandler("shareInSide", new ShareInSide(fragment));//对内单独分享

        bridge.registerHandler("evaluate", new ShareEvaluate(fragment));// 原生评测跳转
        bridge.registerHandler("shareBothSide", new ShareBothSide(fragment));// 对内对外分享

        registerEventBusy();
    }

    public static void uninstall() {
    }
}
