/*
 * Supplies item and divider views to a ControlAnalysisView from a list of Reference ranges. Each
 * item view is a colored segment labeled with its name. A selected item also shows a point placed
 * along the segment in proportion to its value between minValue and maxValue. Divider views show a
 * range's maxValue, formatted by the numberType, unitType and unit given through the setters, so
 * those must be set before the view asks for dividers.
 */
package com.ellarix.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.module_me.R
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.ControlAnalysisView
import com.ellarix.me.bean.Reference

class ControlAdapter(private val context: Context) : ControlAnalysisView.Adapter<Reference>() {
    /**
     * 2 formats divider values as height and 3 as weight; any other value prints the number
     * followed by unit.
     */
    private var numberType = 0
    /**
     * 1 selects cm or kg output; any other value selects ft/in or lbs.
     */
    private var unitType = 0
    private var unit: String? = ""

    fun setNumberType(numberType: Int) {
        this.numberType = numberType
    }

    fun setUnitType(unitType: Int) {
        this.unitType = unitType
    }

    fun setUnit(unit: String?) {
        this.unit = unit
    }

    override fun getCount(): Int {
        // A null or empty list gives a count of zero.
        return if (datas.isNullOrEmpty()) 0 else datas!!.size
    }

    override fun getItem(position: Int): Reference? =
        datas?.get(position)

    override fun getItemView(parent: ViewGroup, t: Reference?, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_control_item, parent, false)
        val pointView = view.findViewById<View>(R.id.point_view)
        val backgroundView = view.findViewById<View>(R.id.content_view)
        val textView = view.findViewById<TextView>(R.id.tv_name)
        if (t != null) {
            if (t.isSelect) {
                pointView.visibility = View.VISIBLE
                // The margin is set in a layout-change listener because the item and point widths
                // are only known after layout. It runs again on each later layout of this view.
                view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    val params = pointView.layoutParams as ConstraintLayout.LayoutParams
                    // The value is clamped into minValue..maxValue and written back into the
                    // Reference, so the clamp stays on the data.
                    if (t.value > t.maxValue) {
                        t.value = t.maxValue
                    } else if (t.value < t.minValue) {
                        t.value = t.minValue
                    }
                    // The point moves across the free width in proportion to the value. With view
                    // width 300, point width 20, range 0..100 and value 25, the margin is (300 −
                    // 20) × 0.25 = 70 px.
                    params.marginStart = ((v.width - pointView.width) * ((t.value - t.minValue) / (t.maxValue - t.minValue))).toInt()
                    pointView.setLayoutParams(params)
                }
            } else {
                pointView.visibility = View.GONE
            }
            // A drawable is applied only when its resource id is non-null; otherwise the freshly
            // inflated layout's default stays.
            t.backgroundResId?.let {
                backgroundView.setBackgroundResource(it)
            }
            t.pointResId?.let {
                pointView.setBackgroundResource(it)
            }
            textView.text = t.name
        }
        return view
    }

    override fun getDividerView(t: Reference?, position: Int): View {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_control_divider, null)
        val textView = view.findViewById<TextView>(R.id.tv_attribute)
        if (t != null) {
            var value: String? = null
            when (numberType) {
                // height
                2 -> {
                    // With unitType 1 the value is shown with one decimal plus cm. Otherwise
                    // cmToFtAndIn gives feet in element 0 and inches in element 1.
                    value = if (unitType == 1) {
                        "${UnitUtils.formateDoubleBy(t.maxValue, 1)} cm"
                    } else {
                        val cmToFtAndIn = UnitUtils.cmToFtAndIn(t.maxValue)
                        cmToFtAndIn[0].toString() + " ft " + cmToFtAndIn[1].toString() + " in"
                    }
                }

                // weight
                3 -> {
                    // maxValue goes to gramsToKilogramsStr with one decimal and a kg suffix, or to
                    // getWeightPound with one decimal and lbs.
                    if (unitType == 1)
                        value = UnitUtils.gramsToKilogramsStr(t.maxValue, 1) + " kg"
                    else
                        value = "${UnitUtils.getWeightPound(t.maxValue, 1)} lbs"
                }

                else -> {
                    // A null unit prints as empty, leaving the number with a trailing space.
                    value = "${UnitUtils.formateDoubleBy(t.maxValue, 1)} ${unit ?: ""}"
                }
            }
            textView.text = value
        }
        return view
    }
}
