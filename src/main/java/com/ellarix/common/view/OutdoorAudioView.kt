/*
 * A course panel built with data binding that shows a cover picture, course name, trainer name, a
 * favorite icon and a progress bar with play and total times in mm:ss. The host fills it with
 * refreshCourseInformation, sets the bar's range with setTotalProgress, then pushes play positions
 * through refreshProgressBar. Taps on the favorite icon only reach the callback given to
 * setCollectionListener; the icon changes only when the host calls updateFavoriteStatus.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.ellarix.common.R
import com.ellarix.common.binding.loadOutdoorAudioGlide
import com.ellarix.common.databinding.ViewOutdoorAudioBinding

/**
 * @remark:  有声课程-》 进度条
 */
class OutdoorAudioView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Holds the last value passed to updateFavoriteStatus; tapping the icon does not change it.
     */
    var isFavorite: Boolean = false
    private var onCollectionListener: (() -> Unit)? = null
    /**
     * Attached to this layout on inflation; it is declared above the init block, so it is ready
     * when initView runs.
     */
    private var dataBinding: ViewOutdoorAudioBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_outdoor_audio, this, true
    )

    init {
        initView()
        initViewListener()
    }

    private fun initView() {
        // Disabled so the user cannot move the bar; only code sets its progress.
        dataBinding.progressVolume.isEnabled = false
    }

    private fun initViewListener() {
        // Grows the tap target of the small icon by 10dp on each side.
        ClickUtils.expandClickArea(dataBinding.collection, ConvertUtils.dp2px(10f))
        dataBinding.collection.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.collection.id -> {
                onCollectionListener?.invoke()
            }
        }
    }

    fun refreshCourseInformation(
        coursePicture: String?, courseName: String, trainerName: String?, isFavorite: Boolean
    ) {
        // A null picture or trainer name leaves whatever was shown before.
        coursePicture?.let {
            dataBinding.avatar.loadOutdoorAudioGlide(it)
        }
        dataBinding.title.text = courseName
        trainerName?.let {
            dataBinding.content.text = it
        }
        updateFavoriteStatus(isFavorite)
    }

    fun updateFavoriteStatus(isCollection: Boolean) {
        isFavorite = isCollection
        dataBinding.collection.setImageResource(if (isFavorite) R.drawable.course_favorite_selected else R.drawable.course_favorite_white)
    }

    fun setTotalProgress(progress: Int, max: Int) {
        // max first, otherwise the progress is clamped to the previous max
        dataBinding.progressVolume.max = max
        dataBinding.progressVolume.progress = progress
    }

    fun refreshProgressBar(playDuration: Int, totalDuration: Int) {
        // Uses the same units as the max from setTotalProgress; values above max are clamped by
        // the progress bar.
        dataBinding.progressVolume.progress = playDuration
        dataBinding.playTime.text = (formatTime(playDuration))
        dataBinding.totalTime.text = (formatTime(totalDuration))
    }

    /**
     * Takes whole seconds, for example 125 gives 02:05; minutes are not folded into hours, so 3725
     * gives 62:05.
     */
    fun formatTime(time: Int): String {
        val minuteCount = time / 60
        val secondCount = time % 60
        val minutes = String.format("%02d", minuteCount)
        val seconds = String.format("%02d", secondCount)
        return "$minutes:$seconds"
    }

    fun setCollectionListener(callback: () -> Unit) {
        onCollectionListener = callback
    }

}
