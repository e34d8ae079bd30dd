/*
 * Shows a drop-down filter holding a toggleable scene list and a two-thumb distance range slider.
 * The constructor fixes the slider bounds, the starting thumb values and the scene list;
 * showPopupWindow decides which sections are visible and places the thumbs. While the user drags,
 * the range listener keeps the thumbs at least 3 units apart and refreshes the min and max labels.
 * Done passes the selected scenes and both thumb values to the listener set through
 * setOnDoneListener, then closes the popup.
 */
package com.ellarix.common.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.databinding.PopLayoutFilterBinding
import com.ellarix.common.network.bean.worldtour.SceneType
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.view.adapter.FilterSceneAdapter
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import kotlin.math.roundToInt

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CourseFilterPopup(
    context: Context,
    private val minDistance: Float,
    private val maxDistance: Float,
    private val leftDistance: Float,
    private val rightDistance: Float,
    private val mSceneBeanList: List<SceneType>?
) : BasePopupWindow(context) {

    lateinit var databinding: PopLayoutFilterBinding
    /**
     * Records which thumb the user began dragging; onStartTrackingTouch sets it and onRangeChanged
     * reads it to decide which thumb to push back.
     */
    private var isLeft: Boolean = false
    private lateinit var mFilterAdapter: FilterSceneAdapter

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_layout_filter, null, false
        )

        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mFilterAdapter = FilterSceneAdapter()
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mFilterAdapter.data[position].select = !mFilterAdapter.data[position].select
            mFilterAdapter.notifyItemChanged(position)
        }
        databinding.rvIntensity.adapter = mFilterAdapter


        // Indicator text shows whole numbers followed by the current lower-case distance unit.
        databinding.range.setIndicatorTextDecimalFormat("0")
        databinding.range.setIndicatorTextStringFormat("%s "+DistanceUnitUtils.getUnitLowerCase())
        //范围
        databinding.range.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // When the left thumb is being dragged, the right thumb stays and the left is set
                // 3 below it; e.g. right at 10 and left dragged to 8 gives 7 and 10. The rule is
                // skipped when the whole range spans 3 or less.
                if (isLeft) {
                    //限制最小范围为3
                    if (rightValue - leftValue < 3 && maxDistance - minDistance > 3) {
                        databinding.range.setProgress(rightValue - 3, rightValue)
                        return
                    }
                } else {
                    // When the right thumb moves, the left stays and the right is set 3 above it;
                    // e.g. left 5, right dragged to 6 gives 5 and 8.
                    if (rightValue - leftValue < 3 && maxDistance - minDistance > 3) {
                        databinding.range.setProgress(leftValue, leftValue + 3)
                        return
                    }
                }

                // Labels are updated only for a range that passes the gap check, and they show
                // rounded values.
                databinding.tvMin.text =
                    "${leftValue.roundToInt()} ${DistanceUnitUtils.getUnitLowerCase()}"
                databinding.tvMax.text =
                    "${rightValue.roundToInt()} ${DistanceUnitUtils.getUnitLowerCase()}"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                this@CourseFilterPopup.isLeft = isLeft
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }
        })

        //重置
        databinding.tvReset.setOnClickListener {
            // Reset clears every scene flag and moves both thumbs back to the full range, keeping
            // the popup open.
            mFilterAdapter.data.forEachIndexed { index, scene ->
                scene.select = false
            }
            mFilterAdapter.notifyDataSetChanged()
            databinding.range.setProgress(minDistance, maxDistance)
        }

        //完成
        databinding.tvDone.setOnClickListener {
            val list = arrayListOf<SceneType>()
            mFilterAdapter.data.forEach {
                if (it.select) {
                    list.add(it)
                }
            }

            // The raw thumb progress values are passed on, not the rounded label values.
            onDoneCallback?.invoke(
                list, databinding.range.leftSeekBar.progress,
                databinding.range.rightSeekBar.progress
            )
            dismiss()
        }
    }

    override fun showPopupWindow(anchorView: View) {
        super.showPopupWindow(anchorView)
        // A null list hides the scene heading and list; an empty list still shows them.
        if (mSceneBeanList == null) {
            databinding.rvIntensity.visibility = View.GONE
            databinding.tvScene.visibility = View.GONE
        } else {
            databinding.rvIntensity.visibility = View.VISIBLE
            databinding.tvScene.visibility = View.VISIBLE
            mFilterAdapter.setList(mSceneBeanList)
        }


        // A maxDistance of zero hides the distance section, and the thumbs are then not set.
        if (maxDistance == 0F) {
            databinding.tvDistance.visibility = View.GONE
            databinding.range.visibility = View.GONE
        } else {
            databinding.tvDistance.visibility = View.VISIBLE
            databinding.range.visibility = View.VISIBLE
            databinding.range.setRange(minDistance, maxDistance, 1F)
            //设置默认左边的值
            val leftProgress = when {
                leftDistance <= minDistance -> {
                    minDistance
                }
                leftDistance >= maxDistance -> {
                    minDistance
                }
                else -> {
                    leftDistance
                }
            }

            //设置默认右边值
            val rightProgress = when {
                rightDistance >= maxDistance -> {
                    maxDistance
                }
                rightDistance <= minDistance -> {
                    maxDistance
                }
                else -> {
                    rightDistance
                }
            }

            databinding.range.setProgress(leftProgress, rightProgress)
        }


    }

    /**
     * 点击过滤按钮之后的回调
     */
    private var onDoneCallback: ((ArrayList<SceneType>, Float, Float) -> Unit)? = null
    /**
     * Only one listener is kept; it receives the selected scenes, then the left and right thumb
     * values.
     */
    fun setOnDoneListener(callback: (ArrayList<SceneType>, Float, Float) -> Unit) {
        this.onDoneCallback = callback
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP)).toShow()
    }
}
