/*
 * Handles the page's "shareBothSide" bridge call by opening a share screen for either a finished
 * workout or a mid-year report. The payload string is parsed as JSON and its "data" object is
 * read. When both workOverRecord and midYearReport are present, only the workout record is used.
 * Any parse or launch error is caught and printed, and no screen opens.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.bean.WorkOverRecordBean;
import com.ellarix.common.ui.share.WorkoutDataShareActivity;
import com.ellarix.common.ui.share.YearDataShareActivity;

import org.json.JSONObject;

/**
 * 运动结果页  课程分享
 */
class ShareBothSide extends WebViewJavascriptBridge.BaseHandler{
    public static final String NAME = "shareBothSide";

    private Fragment fragment;

    public ShareBothSide(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("运动结果页课程分享 ","ShareBothSide"+data.toString());
        try {

            JSONObject object = new JSONObject(data.toString()).optJSONObject("data");
            if (object==null){
                return;
            }

            JSONObject workOverRecord = object.optJSONObject("workOverRecord");
            JSONObject midYearReport = object.optJSONObject("midYearReport");
            if(workOverRecord!=null){
                WorkOverRecordBean courseShareInfo = GsonUtils.fromJson(workOverRecord.toString(), WorkOverRecordBean.class);
                // Icon and title sit beside workOverRecord in "data", not inside it, so they are
                // copied onto the bean after Gson parsing. optString gives an empty string when a
                // key is absent.
                courseShareInfo.setExerciseIcon(object.optString("exerciseIcon"));
                courseShareInfo.setExerciseTitle(object.optString("exerciseTitle"));
                // The true flag is the only difference from the launch in the shareOutSide
                // handler.
                WorkoutDataShareActivity.Companion.startActivity(fragment.requireActivity(),courseShareInfo,true);

            }else if(midYearReport!=null){
                // getLong throws JSONException when userId is missing or not numeric, so the catch
                // below swallows it and no report screen opens.
                long userId=midYearReport.getLong("userId");
                YearDataShareActivity.Companion.startActivity(fragment.requireActivity(),userId);


            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
