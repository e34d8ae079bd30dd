/*
 * Builds a cast picker panel offering Chrome Cast and system screen mirroring, with a link to a
 * casting help page. Clicks go through onClick, which first runs the BuriedPointUtils calls chosen
 * by activityId and sportMode, then starts the chosen cast route, hides the panel and reports the
 * choice through castTv. Callers set activityId, sportMode and the course details through the
 * setters before the user clicks, because onClick and castTv read them only at click time. castTv
 * takes the workout id and name from whichever details object was set.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.mediarouter.app.MediaRouteButton

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.databinding.ViewScreencastSelectionNewBinding
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.MiracastUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils

import me.jessyan.autosize.AutoSize

class ScreencastSelectionNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private var dataBinding: ViewScreencastSelectionNewBinding
    var nowPosition = 0
    var mCourseDetails: CourseDetails? = null
    var mKinomapDetailsBean: KinomapDetailsBean? = null
    /**
     * -1 means no challenge id. It gates only the ChallengeBuriedPointUtils call; the
     * mode-specific calls receive it even when it is -1.
     */
    var activityId = -1L
    var sportMode = SportModeType.CourseMode //是哪个训练模式（线上课程，世界巡游）

    init {
        // The context must be a BaseActivity or this cast throws. AutoSize adjusts the density
        // before the layout is inflated, so the inflated views are sized under that density.
        AutoSize.autoConvertDensity(context as BaseActivity, 812F, true)
        // attachToParent is true, so the layout root becomes a child of this LinearLayout.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_screencast_selection_new,
            this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {
    }

    private fun initViewListener() {
        dataBinding.llGoogleCast.setOnClickListener(this)
        dataBinding.llMirroring.setOnClickListener(this)
        dataBinding.mediaRouter.setOnClickListener(this)
        dataBinding.signOut.setOnClickListener(this)
        dataBinding.llNoDevice.setOnClickListener(this)
        dataBinding.viewClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.llGoogleCast.id -> {
                // The challenge call and one mode-specific call can both fire on the same click,
                // for example a challenge id of 42 with CourseMode sends two events.
                if (activityId != -1L){
                    ChallengeBuriedPointUtils.challengePlayCast(activityId, "ChromeCast")
                }
                if (sportMode == SportModeType.RealSceneMode){
                    //世界巡游埋点：回放中心，cast设备
                    WorldTourBuriedPointUtils.worldTourPlaybackCastOption(activityId,"ChromeCast")
                }
                if (sportMode == SportModeType.CourseMode){
                    CourseDetailBuriedPointUtils.coursesPlaybackCastClick(activityId,"ChromeCast")
                }

                // The dialog is opened from the inner MediaRouteButton before the panel is hidden.
                dataBinding.mediaRouter.showDialog()
                visibility = View.GONE
                // The category here is a fixed literal, while the mirroring branch uses a
                // localized string resource.
                castTv("Chrome Cast")
            }
            dataBinding.llMirroring.id -> {
                if (activityId != -1L){
                    ChallengeBuriedPointUtils.challengePlayCast(activityId, "ScreenMirroring")
                }
                if (sportMode == SportModeType.RealSceneMode){
                    //世界巡游埋点：回放中心，cast设备
                    WorldTourBuriedPointUtils.worldTourPlaybackCastOption(activityId,"ScreenMirroring")
                }
                if (sportMode == SportModeType.CourseMode){
                    CourseDetailBuriedPointUtils.coursesPlaybackCastClick(activityId,"ScreenMirroring")
                }
                // Opens the system mirroring screen from the hosting BaseActivity; the same cast
                // rule as in init applies.
                MiracastUtils.JumpToSystemPage(context as BaseActivity)
                visibility = View.GONE
                castTv(StringUtils.getString(R.string.player_cast_mirror))
            }
            dataBinding.llNoDevice.id -> {
                // Opens the help page and leaves the panel visible.
                RrouterLoginModuleJump.jumpScreenCastingFaq()
            }
            dataBinding.signOut.id -> {
                visibility = View.GONE
            }
            dataBinding.mediaRouter.id -> {
                visibility = View.GONE
            }
            dataBinding.viewClose.id ->{
                visibility = View.GONE
            }
        }
    }

    /**
     * Exposes the same MediaRouteButton that the Chrome Cast branch opens, so the host can
     * configure it.
     */
    fun getMediaRouteButton(): MediaRouteButton {
        return dataBinding.mediaRouter
    }

    /**
     * Sets the id that gates the challenge call and is passed to the other BuriedPointUtils calls.
     */
    fun setChallengeId(id: Long){
        this.activityId = id
    }

    fun setMode(type: SportModeType){
        this.sportMode = type
    }

    /**
     * Each overload sets only its own field and never clears the other, so both can be set at
     * once.
     */
    fun setCourseInformation(courseDetails: CourseDetails){
        mCourseDetails = courseDetails
    }
    fun setCourseInformation(courseDetails: KinomapDetailsBean){
        mKinomapDetailsBean = courseDetails
    }

    /**
     * Builds a report from the stored details and sends it through
     * PredefinedBuriedPointUtils.castTv. When nothing is set, id 0 and an empty name are sent.
     */
    fun castTv(category: String) {
        try {
            var workoutId:Long = 0
            var workoutName:String = ""
            mCourseDetails?.apply {
                workoutId = id
                workoutName = description ?: ""
            }
            // This runs after the CourseDetails block, so if both are set the Kinomap id and
            // description win.
            mKinomapDetailsBean?.apply {
                workoutId = id
                workoutName = description ?: ""
            }
            PredefinedBuriedPointUtils.castTv(
                category = category,
                id = workoutId,
                description = workoutName,
                viewedScreen = this.javaClass.simpleName
            )
        }catch (e:Exception){
            // Any exception while building or sending the report is printed and swallowed, so the
            // click that called castTv still completes.
            e.printStackTrace()
        }

    }
}
