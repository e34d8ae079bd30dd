/*
 * Handles the "shareOutSide" bridge call the same way shareBothSide does: it opens
 * WorkoutDataShareActivity for a workout record or YearDataShareActivity for a mid-year report,
 * but launches the workout share with the flag false. When both objects are present, only the
 * workout record is used. Errors are caught and printed, and no screen opens.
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
 * h5
 * 站外
 */
class ShareOutSide extends WebViewJavascriptBridge.BaseHandler{
    public static final String NAME = "shareOutSide";

    private Fragment fragment;

    public ShareOutSide(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("运动结果页站外分享 ","shareOutSide"+data.toString());
        try {

            JSONObject object = new JSONObject(data.toString()).optJSONObject("data");
            if (object==null){
                return;
            }
            JSONObject workOverRecord = object.optJSONObject("workOverRecord");
            JSONObject midYearReport = object.optJSONObject("midYearReport");

            if(workOverRecord!=null){
                WorkOverRecordBean courseShareInfo = GsonUtils.fromJson(workOverRecord.toString(),WorkOverRecordBean.class);
                // Icon and title are read from the outer "data" object, not from workOverRecord,
                // and become empty strings when absent.
                courseShareInfo.setExerciseIcon(object.optString("exerciseIcon"));
                courseShareInfo.setExerciseTitle(object.optString("exerciseTitle"));
                WorkoutDataShareActivity.Companion.startActivity(fragment.requireActivity(),courseShareInfo,false);
            }else if (midYearReport!=null){
                // A missing or non-numeric userId makes getLong throw, so no report screen opens.
                long userId=midYearReport.getLong("userId");
                YearDataShareActivity.Companion.startActivity(fragment.requireActivity(),userId);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
