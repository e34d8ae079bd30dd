/*
 * Shows a drop-down list of intensity options that the user can toggle, clear or confirm.
 * Selection lives in each Intensity's select flag, which the adapter's click listener flips and
 * the reset button clears. Done gathers the flagged items, hands them to the listener set through
 * setOnDoneListener, and closes the popup. The list is loaded into the adapter each time the popup
 * is shown, so the flags on the given beans decide what starts as selected.
 */
package com.ellarix.common.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.PopLayoutFilterIntensityBinding
import com.ellarix.common.network.bean.worldtour.Intensity
import com.ellarix.common.view.adapter.FilterIntensityAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CourseFilterIntensityPopup(context: Context, private val mIntensityBeanList: List<Intensity>) :
    BasePopupWindow(context) {

    lateinit var databinding: PopLayoutFilterIntensityBinding

    private lateinit var mFilterAdapter: FilterIntensityAdapter

    /**
     * The binding is assigned while inflating here, so onViewCreated can use databinding and its
     * views.
     */
    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_layout_filter_intensity, null, false
        )

        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mFilterAdapter = FilterIntensityAdapter()
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mFilterAdapter.data[position].select = !mFilterAdapter.data[position].select
            mFilterAdapter.notifyItemChanged(position)
        }
        databinding.rvIntensity.adapter = mFilterAdapter

        //重置
        databinding.tvReset.setOnClickListener {
            // Every flag is cleared and the whole list redrawn; the popup stays open until Done.
            mFilterAdapter.data.forEachIndexed { index, intensity ->
                intensity.select = false
            }
            mFilterAdapter.notifyDataSetChanged()
        }

        //完成
        databinding.tvDone.setOnClickListener {
            // Selected items are kept in adapter order; with nothing selected an empty list is
            // still passed on.
            val list = arrayListOf<Intensity>()
            mFilterAdapter.data.forEach {
                if (it.select) {
                    list.add(it)
                }
            }

            // Without a listener the choice is dropped, but the popup still closes.
            onDoneCallback?.invoke(list)
            dismiss()
        }
    }

    override fun showPopupWindow(anchorView: View) {
        super.showPopupWindow(anchorView)
        // The adapter is filled after the popup is shown, each time it is shown.
        mFilterAdapter.setList(mIntensityBeanList)
    }

    /**
     * 点击过滤按钮之后的回调
     */
    private var onDoneCallback: ((ArrayList<Intensity>) -> Unit)? = null
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDoneListener(callback: (ArrayList<Intensity>) -> Unit) {
        this.onDoneCallback = callback
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP)).toShow()
    }
}
