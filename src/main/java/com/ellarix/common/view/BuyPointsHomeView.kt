/*
 * Shows a commodity's price in a LinearLayout whose content comes from a data-binding layout.
 * Construction inflates that layout and runs initView. Callers then pass a CommodityInfoBean to
 * setCommodityInfo, which fills the memberIcon text.
 */
package com.ellarix.common.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewBuyPointsRectBinding
import com.ellarix.common.enumtype.PaymentUnitType
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.utils.UnitUtils

class BuyPointsHomeView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attributeSet, defStyleAttr) {
    var CAMBER = 0
        private set
    val ROUNDED_CORNERS = 1
    private var types = ROUNDED_CORNERS
    /**
     * Assigned once in init. Because inflate is called with attachToParent true, the layout's root
     * becomes a child of this view, and setCommodityInfo depends on this field being set.
     */
    val dataBinding: ViewBuyPointsRectBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_buy_points_rect,
            this,
            true
        )
        // Any exception from initView is caught and only logged, so the view still finishes
        // constructing.
        try {
            initView()
        } catch (e: Exception) {
            LogUtils.v("购买积分view  --> initView() 抛异常啦:   -->  ${e.also { it.printStackTrace() }.message}")
        }
    }

    /**
     * 获取自定义属性
     */
    private fun getStyle(
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) {
        val theme: Resources.Theme = context.theme
        // Resolves the attributes against the context theme, and the TypedArray is recycled after
        // the loop.
        val typedArray: TypedArray =
            theme.obtainStyledAttributes(attr, R.styleable.BuyPointsView, defStyleAttr, 0)
        val indexCount = typedArray.indexCount
        for (i in 0..<indexCount) {
            val index = typedArray.getIndex(i)
            if (index == R.styleable.BuyPointsView_backgroundTypes) {//默认显示类型
                // The current types value is passed as the fallback, so a missing attribute leaves
                // ROUNDED_CORNERS in place.
                types = typedArray.getInteger(index, types)
            }
        }
        typedArray.recycle()
    }

    private fun initView() {}

    fun setCommodityInfo(commodityInfoBean: CommodityInfoBean) {
        dataBinding.run {
            // A points-unit price is shown raw, followed by the localized points label, so 500
            // becomes "500 " plus that label.
            if (commodityInfoBean.unit == PaymentUnitType.SUNNY.type) {
                memberIcon.text = "${commodityInfoBean.price} ${StringUtils.getString(R.string.common_points)}"
            } else {
                // For any other unit, the price is converted to a Double and passed with 100.0 to
                // UnitUtils.divide, and USD is appended; a price of 1999 goes in as 1999.0.
                memberIcon.text = "${UnitUtils.divide(commodityInfoBean.price.toDouble(), 100.0)}　USD"
            }
        }
    }
}
