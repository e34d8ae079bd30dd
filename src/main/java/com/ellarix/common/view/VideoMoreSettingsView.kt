/*
 * Builds an in-player settings panel with two sliders. One slider mirrors and sets the device
 * music stream volume and sends the same ratio to Google Cast. The other splits a mix between
 * music and trainer audio and reports both gains through a callback. The constructor inflates the
 * layout, registers a system volume listener that feeds changes back into the first slider, and
 * wires the listeners; two seconds later initVolume loads the real stream volume and the saved
 * mix. The owner supplies callbacks, may hide the trainer controls through setUsageMode, and must
 * call destroy to unregister the volume listener.
 */
package com.ellarix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.VolumeUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.databinding.ViewVideoMoreSettingsBinding
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.utils.GoogleCastUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.SystemVolumeChangeHelper
import com.ellarix.common.utils.UnitUtils

import me.jessyan.autosize.AutoSize

@SuppressLint("NonConstantResourceId")
class VideoMoreSettingsView : LinearLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        // The cast fails for any context that is not a BaseActivity, and the density change is
        // made before the layout is inflated.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        // The layout is attached to this view, and the binding must exist before initView and
        // initViewListener, which both reach the child views through it.
        dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_video_more_settings,
                this,
                true,
        )
        initView()

        initViewListener()
    }

    lateinit var dataBinding: ViewVideoMoreSettingsBinding

    /**
     * Created by registerVolumeChanges and released only by destroy; it forwards each new stream
     * volume to setSystemVolume.
     */
    var systemVolumeChangeHelper: SystemVolumeChangeHelper? = null

    /**
     * Receives the audio type and a gain from 0 to 2 whenever the mix slider's value changes,
     * whether the change comes from the user or from code.
     */
    private var onVolumeCallback: ((VolumeType, Float) -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null

    private fun initView() {
        registerVolumeChanges()
    }

    private fun initViewListener() {
        // Clicks on the panel and its inner container come to onClick, where neither has an
        // action, so they stop here instead of reaching views behind the panel.
        dataBinding.parent.setOnClickListener(this)
        dataBinding.childParent.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.close, 8)
        dataBinding.close.setOnClickListener(this)
        dataBinding.systemProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                LogUtils.v("在哪里  -->  设置系统音量  -->  $progress     $fromUser")

                // Progress 0 shows the closed icon; the Cast volume set at the end of this method
                // follows every change, user or not, as progress over max, so 7 of 15 sends about
                // 0.47.
                dataBinding.musicMike.setImageResource(if (progress == 0) R.drawable.ic_mike_close else R.drawable.ic_mike_open)

                // Only user drags change the stream, and only when the value differs, so progress
                // set by setSystemVolume or initVolume never writes back to the system volume.
                if (fromUser && progress != VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)) {
                    VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI)
                }

                // 更新投屏音量
                GoogleCastUtils.setVolume(UnitUtils.divide(progress.toDouble(), dataBinding.systemProgress.max.toDouble()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 音频进度
        dataBinding.trainerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                LogUtils.v("在哪里  -->  音频进度  视频  $progress  ")

                // 音乐音量比例  0f - 2f
                run {
                    // Music gain is progress over max, doubled; with a max of 100 and progress 30
                    // the callback gets 0.6 and the label shows 30%.
                    val proportion = UnitUtils.divide(progress.toDouble(), dataBinding.trainerProgress.max.toDouble())
                    onVolumeCallback?.invoke(VolumeType.MusicVolume, (proportion * 2).toFloat())
                    dataBinding.musicProportion.text = StringUtils.getString(R.string.player_volume_equalizer_music) + ": " + UnitUtils.multiply(proportion, 100.0).toInt() + "%"
                }

                // 教练音量比例  0f - 2f
                run {
                    // Trainer gain uses the rest of the slider, so the two labels add up to about
                    // 100%; the same example gives 1.4 and 70%.
                    val proportion = UnitUtils.divide((dataBinding.trainerProgress.max - progress).toDouble(), dataBinding.trainerProgress.max.toDouble())
                    onVolumeCallback?.invoke(VolumeType.TrainerVolume, (proportion * 2).toFloat())
                    dataBinding.trainerProportion.text = StringUtils.getString(R.string.player_volume_equalizer_trainer) + ": " + UnitUtils.multiply(proportion, 100.0).toInt() + "%"
                }

                // Only user changes are saved, so the value that initVolume applies is not written
                // again.
                if (fromUser) {
                    SpUtils.saveMusicVolumeRatio(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Stream volume and the saved mix are loaded two seconds after construction; until then
        // both sliders keep what the layout set.
        dataBinding.systemVolume.postDelayed({
            initVolume()
        }, 2000)
    }

    /**
     * The close button hides the panel before notifying the owner; the panel branch has no action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.close.id -> {
                visibility = GONE
                onCloseCallback?.invoke()
            }
            dataBinding.parent.id -> {
            }
        }
    }

    fun setVolumeCallbackListener(callback: (VolumeType, Float) -> Unit) {
        onVolumeCallback = callback
    }

    fun setCloseCallbackListener(callback: () -> Unit) {
        onCloseCallback = callback
    }

    /**
     * GeneralCourse keeps the full layout, while KinomapCourse hides the trainer slider, the mix
     * labels and their texts, leaving the system volume controls.
     */
    fun setUsageMode(mode: CoursePlaybackModeType, withAltitude: Boolean) {
        when (mode) {
            CoursePlaybackModeType.GeneralCourse -> {

            }
            CoursePlaybackModeType.KinomapCourse -> {
                dataBinding.trainerVolume.visibility = View.GONE

                dataBinding.trainerProgress.visibility = View.GONE

                dataBinding.volumeEqualizerInstruction.visibility = View.GONE

                dataBinding.subtitle.visibility = View.GONE

                dataBinding.checkBox.visibility = View.GONE

                dataBinding.musicProportion.visibility = View.GONE

                dataBinding.trainerProportion.visibility = View.GONE

                (dataBinding.trainerVolume.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }.also {
                    dataBinding.trainerVolume.layoutParams = it
                }
            }
        }
    }

    /**
     * The owner must call this when the panel is discarded, or the volume helper stays registered.
     */
    fun destroy() {
        unregisterVolumeChanges()
    }

    /**
     * max is set before progress so that the current volume is not clamped by the slider's
     * previous max.
     */
    fun initVolume() {
        dataBinding.systemProgress.run {
            max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
            progress = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
        }

        // -1 means no mix has been saved, and the slider then starts at 30.
        if (SpUtils.getMusicVolumeRatio() == -1) {
            dataBinding.trainerProgress.run {
                this.progress = 30
            }
        } else {
            dataBinding.trainerProgress.run {
                this.progress = SpUtils.getMusicVolumeRatio()
            }
        }

        // The labels are written here as well, because setting progress to the value it already
        // holds does not call onProgressChanged.
        run {
            val proportion = UnitUtils.divide(dataBinding.trainerProgress.progress.toDouble(), dataBinding.trainerProgress.max.toDouble())
            dataBinding.musicProportion.text = StringUtils.getString(R.string.player_volume_equalizer_music) + ": " + UnitUtils.multiply(proportion, 100.0).toInt() + "%"
        }

        run {
            val proportion = UnitUtils.divide((dataBinding.trainerProgress.max - dataBinding.trainerProgress.progress).toDouble(), dataBinding.trainerProgress.max.toDouble())
            dataBinding.trainerProportion.text = StringUtils.getString(R.string.player_volume_equalizer_trainer) + ": " + UnitUtils.multiply(proportion, 100.0).toInt() + "%"
        }
    }

    /**
     * The slider listener sees fromUser as false, so a changed value updates the icon and the Cast
     * volume without setting the stream again.
     */
    fun setSystemVolume(systemVolume: Int) {
        dataBinding.systemProgress.progress = systemVolume
    }

    private fun registerVolumeChanges() {
        context?.run {
            systemVolumeChangeHelper = SystemVolumeChangeHelper(this) { newVolumeValue: Int -> setSystemVolume(newVolumeValue) }
                .apply { register() }
        }
    }

    private fun unregisterVolumeChanges() {
        systemVolumeChangeHelper?.unregister()
    }
}
