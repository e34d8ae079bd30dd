/*
 * Opens the post editor, a NewPostFragment created from the launching Intent's extras, and routes
 * back presses to it. Each companion overload builds an Intent with NEW_TASK and its own mix of
 * extras: one content source such as a Uri, an image URL, a share bean, live details, a workout
 * record, course details or a pid, plus optional tag and isShare values. The fragment receives the
 * whole bundle. onCreate keeps a reference to the fragment, whether newly added or restored by the
 * fragment manager, and onKeyDown uses it to let the fragment decide what back does.
 */
package com.ellarix.feed.ui.newpost

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.bean.WorkOverRecordBean
import com.ellarix.common.bean.badge.BadgeShareBean
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.enumtype.PostShareTypeEnum
import com.ellarix.common.network.bean.course.CourseEasyDetails

class NewPostActivity : AppCompatActivity() {

    companion object {

        /**
         * When called with only a context and a Uri, Kotlin picks this overload over the one with
         * defaulted parameters. As a result, no isShare extra is set at all, rather than 0.
         */
        fun startActivity(context: Context, uri: Uri) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("uri", uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * isShare is fixed to the badge-share type. tagId is added only when non-null and tagName
         * only when non-empty, while badge_detail is put even when badgeDetail is null.
         */
        fun startActivity(context: Context, picUrlBean: SharePicUrlBean, tagId: Long?, tagName: String?, badgeDetail: BadgeShareBean?) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("sharePicBean", picUrlBean)
            tagId?.let {
                intent.putExtra("tagId", it)
            }
            if (!TextUtils.isEmpty(tagName)) {
                intent.putExtra("tagName", tagName)
            }
            intent.putExtra("badge_detail", badgeDetail)
            intent.putExtra("isShare", PostShareTypeEnum.BADGE_SHARE.type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Unlike the similar imgUrl overload, this one carries the picture as sharePicBean.
         * courseEasyDetails and tagId are added only when non-null, and tagName only when
         * non-empty.
         */
        fun startActivityFromShareV3Activity(
            context: Context, picUrlBean: SharePicUrlBean, isShare: Int = 0,
            tagId: Long? = null, tagName: String? = null, courseEasyDetails: CourseEasyDetails? = null
        ) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("sharePicBean", picUrlBean)
            intent.putExtra("isShare", isShare)
            courseEasyDetails?.let { intent.putExtra("courseEasyDetails", it) }
            tagId?.let { intent.putExtra("tagId", it) }
            if (!TextUtils.isEmpty(tagName)) {
                intent.putExtra("tagName", tagName)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Tags arrive here as a list under tagNameList rather than as a single tagName. tagId and
         * the list are each skipped when null.
         */
        fun startActivity(
            context: Context, uri: Uri,
            isShare: Int = 0,
            tagId: Long? = null,
            tagNameList: ArrayList<String>? = null
        ) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("uri", uri)
            intent.putExtra("isShare", isShare)
            tagId?.let { intent.putExtra("tagId", it) }
            tagNameList?.let { intent.putStringArrayListExtra("tagNameList", it) }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 分享直播详情
         * */
        fun startActivity(
            context: Context,
            bean: LiveDetailsInfoBean,
            isShare: Int = 0,
            tagId: Long? = null,
            tagNameList: ArrayList<String>? = null
        ) {
            // The live details go under LIVE_SHARE, with the same optional tag handling as the Uri
            // overload above.
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("LIVE_SHARE", bean)
            intent.putExtra("isShare", isShare)
            tagId?.let { intent.putExtra("tagId", it) }
            tagNameList?.let { intent.putStringArrayListExtra("tagNameList", it) }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Only courseEasyDetails is set, so the editor starts with no picture source and no
         * isShare extra.
         */
        fun startActivity(context: Context, courseEasyDetails: CourseEasyDetails) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("courseEasyDetails", courseEasyDetails)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Combines a course with a Uri picture. No isShare or tag extras are set.
         */
        fun startActivity(
            context: Context,
            courseEasyDetails: CourseEasyDetails,
            uri: Uri
        ) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("uri", uri)
            intent.putExtra(
                "courseEasyDetails",
                courseEasyDetails
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * A call with just a context and a String resolves here rather than to the overload with
         * defaults, which leaves isShare unset.
         */
        fun startActivity(context: Context, imgUrl: String) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            courseEasyDetails: CourseEasyDetails,
            imgUrl: String
        ) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra(
                "courseEasyDetails",
                courseEasyDetails
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Sets the same extras as startActivityFromShareV3Activity, except that the picture is the
         * imgUrl string instead of a sharePicBean.
         */
        fun startActivity(
            context: Context,
            imgUrl: String,
            isShare: Int = 0,
            tagId: Long? = null,
            tagName: String? = null,
            courseEasyDetails: CourseEasyDetails? = null
        ) {
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("isShare", isShare)
            courseEasyDetails?.let { intent.putExtra("courseEasyDetails", it) }
            tagId?.let { intent.putExtra("tagId", it) }
            if (!TextUtils.isEmpty(tagName)) {
                intent.putExtra("tagName", tagName)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }


        /**
         * Starts with a tag and no picture. tagName is put as given even if it is empty, unlike
         * the overloads that test it with TextUtils.isEmpty.
         */
        fun startActivity(
            context: Context,
            tagId: Long,
            tagName: String
        ) {
            val intent = Intent()
            intent.putExtra("tagId", tagId)
            intent.putExtra("tagName", tagName)
            intent.setClass(context, NewPostActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Carries a pid and the isFromAudit flag, with no picture or tag extras.
         */
        fun startActivity(context: Context, pid: Long, isFromAudit: Boolean) {
            val intent = Intent()
            intent.putExtra("pid", pid)
            intent.putExtra("isFromAudit", isFromAudit)
            intent.setClass(context, NewPostActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 分享运动数据到 feed
         * */
        fun startActivity(context: Context, workOverRecordBean: WorkOverRecordBean) {
            // isShare is fixed to the workout-data type, and the record goes under
            // WorkOverRecordBean.
            val intent = Intent()
            intent.setClass(context, NewPostActivity::class.java)
            intent.putExtra("isShare", PostShareTypeEnum.WORKOUT_DATA.type)
            intent.putExtra("WorkOverRecordBean", workOverRecordBean)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 从社区跳转
         * */
        fun startActivity(context: Context) {
            // tagName is put as an empty string, so the key exists in the extras, together with
            // isFromSocial set to true.
            val intent = Intent()
            intent.putExtra("tagName", "")
            intent.putExtra("isFromSocial", true)
            intent.setClass(context, NewPostActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * This is kept so back presses can reach the fragment. It is assigned on first creation with
     * extras, or taken back from the fragment manager when the activity is recreated.
     */
    private var newPostFragment: NewPostFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // A recreated activity keeps its restored fragment, and newPostFragment is taken from it.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                newPostFragment = NewPostFragment.newInstance(bundle)
                newPostFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, it)
                        .commitNow()
                }
            }
        } else {
            // as? yields null if the container holds no NewPostFragment, for example when the
            // first launch had no extras. Back then falls through to the default handling.
            newPostFragment = supportFragmentManager.findFragmentById(R.id.container) as? NewPostFragment
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed while the fragment is present, and the fragment chooses between leaving
        // and showing the drafts dialog. With no fragment, the press gets the default handling.
        val fragment = newPostFragment
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment != null) {
            fragment.backOrShowDraftsDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
