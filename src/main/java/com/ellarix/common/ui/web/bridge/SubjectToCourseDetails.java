/*
 * Handles the "pushJump" bridge call from a topic page by routing, according to the payload's
 * type, to a course detail page, a generic H5 page, a Kinomap course or a challenge. The rootIndex
 * and isActive given to the constructor either stay fixed or are replaced by the payload's values,
 * and the resulting pair is forwarded to the course and H5 jumps. A rootIndex of 2 also rewrites
 * the cached user info before any jump.
 */
package com.ellarix.common.ui.web.bridge;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ellarix.common.eventbus.UpdateUserInfoEvent;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.network.utils.RrouterLoginModuleJump;
import com.ellarix.common.utils.CourseListJumpUtils;
import com.ellarix.common.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题跳转课程详情页
 */
class SubjectToCourseDetails extends WebViewJavascriptBridge.BaseHandler {
    public static final String NAME = "pushJump";
    private Fragment fragment;
    private  int rootIndex;
    private  int isActive;

    public SubjectToCourseDetails(Fragment fragment, int rootIndex, int isActive) {
        this.name = NAME;
        this.rootIndex = rootIndex;
        this.isActive = isActive;
        this.fragment = fragment;

    }

    @Override
    public void handleMessage(Object data, WebViewJavascriptBridge.ResponseCallback callback) {

        if (data == null)
            return;
        try {
            final JSONObject js = new JSONObject(data.toString()).optJSONObject("data");
            int type = js.optInt("type");
            String id = js.optString("id");
            String url = js.optString("url");
            // A constructor value of rootIndex -1 or isActive 1 is kept for every message. Any
            // other value is replaced by the payload's value for this message only. A missing
            // key gives 0.
            int rootIndex = this.rootIndex;
            int isActive = this.isActive;
            // Example: built with rootIndex 0 and isActive 0, a payload with rootIndex 2 and
            // isActive 1 yields 2 and 1. Built with rootIndex -1, the result stays -1 whatever the
            // payload says.
            if(rootIndex!=-1){
                rootIndex = js.optInt("rootIndex");
            }
            if(isActive!=1){
                isActive = js.optInt("isActive");
            }

            // 更新本地保存的用户状态并通知刷新
            if(rootIndex==2){
                // The status 9 is saved before UpdateUserInfoEvent is posted, so the event follows
                // the stored change. If the stored JSON gives no bean, nothing is saved or posted.
                UserBean bean = GsonUtils.fromJson(SpUtils.INSTANCE.getUserInfo(),UserBean.class);
                if(bean!=null){
                    bean.setStatus(9);
                    SpUtils.INSTANCE.saveUserInfo(GsonUtils.toJson(bean));
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                }
            }

            // A missing type gives 0 and, like any value outside 1 to 4, opens nothing. Types 1, 3
            // and 4 parse id as a long, and type 4 passes its own type value on.
            if(type== 1){
                // 课程详情
                CourseListJumpUtils.Companion.goCourseDetails(Long.valueOf(id),false,false,rootIndex,isActive);
            }else if(type==2){
                // 跳转到h5
                RrouterLoginModuleJump.INSTANCE.jumpUniversalH5(url,rootIndex,isActive);
            }else if(type==3){
                // kinomap课程
                CourseListJumpUtils.Companion.goKinomapCourseDetails(Long.valueOf(id));
            }else if(type==4){
                // 挑战营
                RrouterLoginModuleJump.INSTANCE.jumpChallenge(Long.valueOf(id),"",type,false,false);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
