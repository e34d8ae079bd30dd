/*
 * Handles the "shareInSide" bridge call by converting the page's workout record into a
 * WorkOverRecordBean and passing it to FeedModuleJumpUtils.jumpNewPost. Unlike the out-side and
 * both-side handlers, it has no midYearReport branch, so a payload carrying only a report is
 * ignored. Parse errors are caught and printed.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.WorkOverRecordBean;
import com.ellarix.common.utils.FeedModuleJumpUtils;

import org.json.JSONObject;

/**
 * h5
 * 站内
 */
class ShareInSide extends WebViewJavascriptBridge.BaseHandler{


    public static final String NAME = "shareInSide";

    private Fragment fragment;

    public ShareInSide(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("运动结果页站内分享 ","ShareInSide"+data.toString());
        try {
            JSONObject object = new JSONObject(data.toString()).optJSONObject("data");
            if (object==null){
                return;
            }
            JSONObject workOverRecord = object.optJSONObject("workOverRecord");
            if(workOverRecord!=null){
                WorkOverRecordBean courseShareInfo = GsonUtils.fromJson(workOverRecord.toString(), WorkOverRecordBean.class);
                courseShareInfo.setExerciseIcon(object.optString("exerciseIcon"));
                courseShareInfo.setExerciseTitle(object.optString("exerciseTitle"));
                // isNull is true both for a missing key and for a JSON null, so the bean keeps its
                // own routeShareType unless the page sends a value. optInt gives 0 for a value
                // that is not numeric.
                if(!object.isNull("routeShareType")){
                    courseShareInfo.setRouteShareType(object.optInt("routeShareType"));
                }
                FeedModuleJumpUtils.Companion.jumpNewPost(courseShareInfo);
            }

        }catch (Exception e){
            e.printStackTrace();


        }
    }

}
