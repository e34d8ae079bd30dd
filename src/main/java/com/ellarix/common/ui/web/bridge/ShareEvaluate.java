/*
 * Handles the "evaluate" bridge call by turning a workout record from the page into a HeanData
 * summary and opening the course results share screen through RrouterCourseModuleJump. Course name
 * and intensity come from the record's sport metadata list when it exists, and otherwise from its
 * course object. Nothing opens when "data", workOverRecord or the course is missing. Any
 * exception, including a non-numeric intensity, is caught and printed.
 */
package com.ellarix.common.ui.web.bridge;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ellarix.common.bean.WorkOverRecordBean;
import com.ellarix.common.enumtype.ExerciseMetadataType;
import com.ellarix.common.enumtype.SportModeType;
import com.ellarix.common.network.bean.HeanData;
import com.ellarix.common.network.bean.course.CourseEasyDetails;
import com.ellarix.common.network.utils.RrouterCourseModuleJump;

import java.util.Objects;

import org.json.JSONObject;

/**
 * 运动结果页  课程评论
 */
class ShareEvaluate extends WebViewJavascriptBridge.BaseHandler{
    public static final String NAME = "evaluate";

    private Fragment fragment;

    public ShareEvaluate(Fragment fragment) {
        this.name = NAME;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {
        Log.e("运动结果页课程评论 ","ShareEvaluate"+data.toString());
        try {

            JSONObject object = new JSONObject(data.toString()).optJSONObject("data");
            if (object==null){
                return;
            }
            JSONObject workOverRecord = object.optJSONObject("workOverRecord");
            if(workOverRecord!=null){
                WorkOverRecordBean courseShareInfo = GsonUtils.fromJson(workOverRecord.toString(), WorkOverRecordBean.class);
                String courseName = "";
                int intensity = 0;
                // Each metadata entry is matched by key, and when a key appears more than once the
                // last entry wins. Integer.valueOf throws NumberFormatException on a non-numeric
                // intensity value, which the catch-all below absorbs.
                if (null != courseShareInfo.getSportMetadata()) {
                    for (int i = 0; i < Objects.requireNonNull(courseShareInfo.getSportMetadata()).size(); i++) {
                        if (courseShareInfo.getSportMetadata().get(i).getKey().equals(ExerciseMetadataType.CourseName.getKey())) {
                            courseName = courseShareInfo.getSportMetadata().get(i).getValue();
                        }
                        if (courseShareInfo.getSportMetadata().get(i).getKey().equals(ExerciseMetadataType.Strength.getKey())) {
                            intensity = Integer.valueOf(courseShareInfo.getSportMetadata().get(i).getValue());
                        }
                    }
                } else {
                    // Without metadata the course object is read directly; if it is null, the
                    // resulting NullPointerException is also caught and nothing opens.
                    courseName = courseShareInfo.getCourse().getName();
                    intensity = courseShareInfo.getCourse().getIntensity();

                }


                CourseEasyDetails course = courseShareInfo.getCourse();
                if (course!=null){
                    boolean isInternational = course.isPrimary();
                    // Challenge-mode records always report isInternational as false, whatever the
                    // course's isPrimary value.
                    if (courseShareInfo.getMode() == SportModeType.ChallengeMode.getId()) {
                        isInternational = false;
                    }

                    // startDate is in seconds; multiplying by 1000L turns it into milliseconds in
                    // long arithmetic before it is formatted as MM/dd/yyyy HH:mm. The thumb's
                    // small image and the duration come from the course, and the other arguments
                    // are fixed constants.
                    HeanData heanData = new HeanData(courseName,
                            TimeUtils.millis2String(courseShareInfo.getStartDate() * 1000L, "MM/dd/yyyy HH:mm"),
                            course.getThumb().getSmall(),
                            intensity,
                            isInternational,
                            false,
                            false,
                            0,
                            1L,
                            0,
                            0,
                            course.getDuration()
                    );


                    RrouterCourseModuleJump.INSTANCE.jumpCourseResultsPageShareActivity(heanData, course.getId(), null);
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
