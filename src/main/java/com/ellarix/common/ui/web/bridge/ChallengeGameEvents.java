/*
 * Bridge handler named challengeGameEvents that turns mini-game events from the page into calls on
 * the hosting BridgeWebFragment. The type in the message's data is matched by substring in a fixed
 * order, and the first match picks the action. End and share events carry a further nested data
 * payload. The Fragment passed in must be a BridgeWebFragment, because it is cast before any
 * parsing.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.EndGameBean;
import com.ellarix.common.bean.TopicTag;
import com.ellarix.common.ui.web.BridgeWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

/*
小游戏*/
 class ChallengeGameEvents extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "challengeGameEvents";
    private Fragment fragment;

    public ChallengeGameEvents(Fragment fragment) {
        name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("小游戏 challengeGameEvents","PPPPH:"+data.toString());

        BridgeWebFragment bridgeWebFragment = (BridgeWebFragment)this.fragment;
        try {
            JSONObject message = new JSONObject(data.toString());
            JSONObject object = message.optJSONObject("data");
            String type = object.optString("type","");

            // Checks use contains and run in order, so a type such as restartGame matches
            // startGame; a type that matches nothing does nothing.
            if (type.contains("startGame")) {
                bridgeWebFragment.startMovement();
            }
            else if (type.contains("exitGame")){
               bridgeWebFragment.exitGame();
            }
            else if (type.contains("endGame")) {
                // The nested data is a JSON string that Gson maps to EndGameBean; it is stored on
                // the view model before the stop flag is set and the exercise is stopped.
                EndGameBean endGameBean = GsonUtils.fromJson(object.optString("data", ""), EndGameBean.class);
                Log.e("小游戏 endGame", "PPPPH:" + endGameBean.toString());

                bridgeWebFragment.viewModel.setEndGameBean(endGameBean);
                bridgeWebFragment.setWhetherToStop(true);
                bridgeWebFragment.stopExercise();
            }
            else if (type.contains("retryUpload")){
                bridgeWebFragment.retryUpload();
            }
            else if (type.contains("share")){
                JSONObject shareData = object.optJSONObject("data");
                JSONObject topicJson = shareData.optJSONObject("topic");
                // The topic id defaults to -1 and the name to an empty string; the third TopicTag
                // argument is fixed at 1.
                long id = topicJson.optLong("id", -1);
                String name = topicJson.optString("name", "");
                TopicTag topicTag = new TopicTag(id,name,1);
                bridgeWebFragment.jumpToGameSharePage(topicTag);
            }
            else if (type.contains("next")){
                bridgeWebFragment.jumpToGameResultsPage();
            }
            else if (type.contains("discardGame")){
                bridgeWebFragment.discardGame();
            }

        } catch (JSONException jsonException) {
            // Malformed JSON is only printed; no branch replies through the callback.
            jsonException.printStackTrace();

        }
    }

}
