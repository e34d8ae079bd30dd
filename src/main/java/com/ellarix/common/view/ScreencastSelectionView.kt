/*
 * Shows a two-tab cast picker, system mirroring at index 0 and Google cast at index 1, with a
 * scrollable explanation text under the tabs. pageChange stores the selected index in nowPosition,
 * restyles the tabs and calls textContentChanges, which swaps the text and logs a Firebase event.
 * The confirm button reads nowPosition to decide whether to open the system mirroring page or the
 * media route dialog, then hides the panel. Construction calls pageChange(0), so the panel starts
 * on mirroring.
 */
package com.ellarix.common.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.mediarouter.app.MediaRouteButton

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewScreencastSelectionBinding
import com.ellarix.common.enum_.CastScreenLogEventEnum
import com.ellarix.common.utils.MiracastUtils

import me.jessyan.autosize.AutoSize

class ScreencastSelectionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private var dataBinding: ViewScreencastSelectionBinding
    /**
     * Selected tab index, written only by pageChange and read by the getInto click.
     */
    var nowPosition = 0

    init {
        // The context must be a BaseActivity or this cast throws. The density is adjusted before
        // inflation.
        AutoSize.autoConvertDensity(context as BaseActivity, 812F, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_screencast_selection,
            this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {
        // Lets the explanation text scroll inside its TextView when it is longer than the view.
        dataBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance())
        // Selects the first tab at construction, which also logs the SYSTEM_PROJECTION event once.
        pageChange(0)
    }

    private fun initViewListener() {
        dataBinding.systemMirrorLl.setOnClickListener(this)
        dataBinding.googleScreencastLl.setOnClickListener(this)
        dataBinding.getInto.setOnClickListener(this)
        dataBinding.signOut.setOnClickListener(this)
        dataBinding.mediaRouter.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.systemMirrorLl.id -> {
                pageChange(0)
            }
            dataBinding.googleScreencastLl.id -> {
                pageChange(1)
            }

            dataBinding.getInto.id -> {
                // Only index 0 opens the system page. Any other stored index, including values
                // other than 1, opens the media route dialog.
                if (nowPosition == 0){
                    MiracastUtils.JumpToSystemPage(context as BaseActivity)
                }else{
                    dataBinding.mediaRouter.showDialog()
                }
                visibility = View.GONE
            }
            dataBinding.signOut.id -> {
                visibility = View.GONE
            }
            dataBinding.mediaRouter.id -> {
                visibility = View.GONE
            }
        }
    }

    /**
     * nowPosition is stored before the switch, so an index other than 0 or 1 is still stored but
     * changes no styling or text. getInto then treats it like index 1.
     */
    fun pageChange(location: Int) {
        nowPosition = location
        when (location) {
            0 -> {
                dataBinding.systemMirror.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                dataBinding.googleScreencastTv.setTextColor(ColorUtils.getColor(R.color.color_8a8a8a))
                dataBinding.systemMirrorIv.visibility = View.VISIBLE
                dataBinding.googleScreencastIv.visibility = View.INVISIBLE
                // The route button stays hidden on both tabs. It is reached only through
                // showDialog from getInto.
                dataBinding.mediaRouter.visibility = View.GONE
            }
            1 -> {
                dataBinding.systemMirror.setTextColor(ColorUtils.getColor(R.color.color_8a8a8a))
                dataBinding.googleScreencastTv.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                dataBinding.systemMirrorIv.visibility = View.INVISIBLE
                dataBinding.googleScreencastIv.visibility = View.VISIBLE
                dataBinding.mediaRouter.visibility = View.GONE
            }
        }
        textContentChanges(location)
    }

    /**
     * Logs an event on every tab change, including repeated taps on the tab already selected.
     */
    fun textContentChanges(location: Int) {
        when (location) {
            0 -> {
                dataBinding.content.setText(StringUtils.getString(R.string.system_mirror_illustrate))
                FirebaseAnalytics.getInstance(context)
                    .logEvent(CastScreenLogEventEnum.SYSTEM_PROJECTION.value, null)
            }
            1 -> {
                dataBinding.content.setText(StringUtils.getString(R.string.google_screencast_illustrate))
                FirebaseAnalytics.getInstance(context)
                    .logEvent(CastScreenLogEventEnum.GOOGLE_PROJECTION.value, null)
            }
        }
    }

    /**
     * Returns the inner button whose dialog getInto opens, so the host can configure it.
     */
    fun getMediaRouteButton(): MediaRouteButton {
        return dataBinding.mediaRouter
    }

}
