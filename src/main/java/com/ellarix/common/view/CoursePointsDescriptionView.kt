/*
 * Shows a commodity's price, with a points or USD label, and its title, plus an optional course
 * group made of warm-up and cool-down tiles. setPaymentData fills in the price text and stores the
 * commodity, so a tap on the question mark can show its description in a popup.
 * showCourseGroupView toggles the group section and swaps the background. setCourseGroupView shows
 * each tile only when that entry exists and loads its thumbnail. At construction the tiles are
 * stacked when either title wraps at a fixed width, and failures during setup are logged instead
 * of thrown.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.databinding.ViewCoursePointsDescriptionBinding
import com.ellarix.common.enumtype.PaymentUnitType
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.PopupCommonUtils
import com.ellarix.common.utils.TextViewLinesUtil
import com.ellarix.common.utils.UnitUtils

class CoursePointsDescriptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * This is declared before init, so the binding is already inflated when initView and
     * setStarLin use it.
     */
    val dataBinding = DataBindingUtil.inflate<ViewCoursePointsDescriptionBinding>(
        LayoutInflater.from(context),
        R.layout.view_course_points_description,
        this,
        true
    )
    /**
     * Holds the last commodity passed to setPaymentData. It stays null until then, and while it is
     * null, taps on the question mark do nothing.
     */
    var mCommodityInfo : CommodityInfoBean?=null

    init {
        try {
            initView()
            setStarLin()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("课程积分说明view  --> initView() 抛异常啦:   -->  ${e.message}")
        }
    }

    private fun initView() {
        dataBinding.questionMark.setOnClickListener(this)
    }

    private fun setStarLin() {
        val tvWarmUp = dataBinding.tvWarmUp
        // The line counts are measured at a 78dp width using the text these views hold at
        // construction, which is the layout's text, because no data has been set yet.
        val warmUpLine = TextViewLinesUtil.getTextViewLines(tvWarmUp, resources.getDimension(R.dimen.size_78dp).toInt())
        val tvCoolDown = dataBinding.tvCoolDown
        val coolDownLine = TextViewLinesUtil.getTextViewLines(tvCoolDown, resources.getDimension(R.dimen.size_78dp).toInt())
        // If either title needs two or more lines, the row becomes vertical and both tiles take
        // the full width. Otherwise they stay side by side at the widths the layout gives them.
        if(warmUpLine>1||coolDownLine>1){
            dataBinding.llAddCourse.orientation = VERTICAL
            val warmUpParams=dataBinding.clWarmUp.getLayoutParams()as LinearLayout.LayoutParams
            warmUpParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            val coolDownParams=dataBinding.clCoolDown.getLayoutParams() as LinearLayout.LayoutParams
            coolDownParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 数据绑定
     */
    fun setPaymentData(commodityInfo: CommodityInfoBean) {
        val binding = dataBinding
        mCommodityInfo = commodityInfo
        // For SUNNY the price is shown unchanged with the points label. Any other unit is treated
        // as hundredths and divided by 100 through UnitUtils, so 1999 gives 19.99 with the USD
        // label.
        if(commodityInfo.unit== PaymentUnitType.SUNNY.type){
            binding.requiredPoints.text = "${commodityInfo.price}"
            binding.points.text = StringUtils.getString(R.string.common_points)
        }else{
            binding.requiredPoints.text = "${UnitUtils.divide(commodityInfo.price.toDouble(), 100.0)}"
            binding.points.text = StringUtils.getString(R.string.usd)
        }
        binding.illustrate.text = commodityInfo.title
    }

    /**
     * 显示/隐藏 活动组信息
     */
    fun showCourseGroupView(isShow: Boolean) {
        val binding = dataBinding
        // The spacer is hidden on every call, and only setCourseGroupView shows it again, when a
        // warm-up exists. Calling this after setCourseGroupView therefore hides the spacer even
        // when a warm-up is shown.
        binding.viewAddCourseSpace.visibility=View.GONE
        if(isShow){
            binding.llCourseGroup.visibility=View.VISIBLE
            binding.constraintLayoutFather.setBackgroundResource(R.drawable.ic_bg_member_illustrate_big)
        }else{
            binding.llCourseGroup.visibility=View.GONE
            binding.constraintLayoutFather.setBackgroundResource(R.drawable.ic_bg_member_illustrate)
        }
    }

    /**
     * 设置活动组信息
     */
    fun setCourseGroupView(courseDetails: CourseDetails) {
        val binding = dataBinding
        val courseDetail = courseDetails.additionDefault
        // When additionDefault is null nothing is touched, so the tiles keep whatever visibility
        // they had before.
        if (courseDetail != null) {
            val isWarmUp = courseDetail.warmup != null
            val isCoolDown = courseDetail.cooldown != null
            if (isWarmUp) {
                binding.clWarmUp.visibility=View.VISIBLE
                // The spacer appears only together with the warm-up tile.
                binding.viewAddCourseSpace.visibility=View.VISIBLE
            } else {
                binding.clWarmUp.visibility=View.GONE
                binding.viewAddCourseSpace.visibility=View.GONE
            }
            if (isCoolDown) {
                binding.clCoolDown.visibility=View.VISIBLE
            } else {
                binding.clCoolDown.visibility=View.GONE
            }
            // A thumbnail loads only when its small URL is non-null. Otherwise the image view
            // keeps its current content.
            courseDetail.warmup?.thumb?.small?.let {
                binding.ivWarmUpPic.loadSmallByGlide(it)
            }
            courseDetail.cooldown?.thumb?.small?.let {
                binding.ivCoolDownPic.loadSmallByGlide(it)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.questionMark) {
            // The popup appears only once setPaymentData has stored a commodity whose desc is
            // non-null.
            mCommodityInfo?.desc?.let { PopupCommonUtils.showAdvancedCoursesCalories(context,it, dataBinding.questionMark) }
        }
    }
}
