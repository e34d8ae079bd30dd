/*
 * A compound view with a map container and text readouts for distance, time and calories. The back
 * button hides the view itself, and the positioning button forwards an
 * OutdoorMapClickType.Positioning event to the callback stored by setViewListener. The refresh
 * methods format values into their text views, and getFrameMap hands the container to the host so
 * it can place a map inside.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.ViewOutdoorMapBinding
import com.ellarix.common.enumtype.OutdoorMapClickType
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils

import java.util.Locale

class OutdoorMapView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    lateinit var dataBinding: ViewOutdoorMapBinding
    /**
     * Stays null until setViewListener is called, so positioning clicks before that do nothing.
     */
    private var onViewListener: ((type: OutdoorMapClickType) -> Unit)? = null

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_outdoor_map, this, true
        )
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.positioning.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // Back only sets the view to GONE and does not call the listener, so the host must
                // restore visibility itself to show the map again.
                visibility = View.GONE
            }

            dataBinding.positioning.id -> {
                onViewListener?.invoke(OutdoorMapClickType.Positioning)
            }
        }
    }

    fun refreshDistance(distance: Double) {
        dataBinding.milesValue.text =
            ConversionUnitTool.appDistanceDisplayFormatting(true, distance)
    }

    fun refreshTime(time: Long) {
        dataBinding.timeValue.text = DateUtils.secondToFormat(time)
    }

    fun refreshKcal(kcal: Double) {
        // One decimal with an English locale, so the separator is always a dot.
        dataBinding.kcalValue.text = String.format(Locale.ENGLISH, "%.1f", kcal)
    }
    fun getFrameMap():FrameLayout{
        return  dataBinding.frameMap
    }

    fun setViewListener(callback: (type: OutdoorMapClickType) -> Unit) {
        this.onViewListener = callback
    }
}
