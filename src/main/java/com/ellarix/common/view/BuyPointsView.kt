/*
 * Shows a price badge: the constructor inflates view_buy_points into this LinearLayout, reads the
 * backgroundTypes attribute into types, then styles the badge from it. getStyle must run before
 * initView, which only branches on what getStyle left in types. An exception from either step is
 * printed and logged, which leaves the inflated layout unstyled. setCommodityInfo later rewrites
 * the memberIcon text for each product.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewBuyPointsBinding
import com.ellarix.common.enumtype.PaymentUnitType
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.utils.UnitUtils

/**
 * <pre>
 *     desc   : 购买积分View
 *     note   : 默认背景是圆角矩形
 * </pre>
 */
open class BuyPointsView : LinearLayout {

    /**
     * 背景类型【CAMBER 圆弧】【ROUNDED_CORNERS 圆角矩形，默认】【SQUARE 直角矩形】
     */
    var CAMBER = 0
        private set
    val ROUNDED_CORNERS = 1
    val SQUARE = 2

    /**
     *  Buy点数设置的视图
     */
    val dataBinding: ViewBuyPointsBinding


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        // attachToRoot is true, so the layout's root is added to this view and dataBinding reaches
        // its father, icon and memberIcon children.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_buy_points,
            this,
            true
        )
        try {
            getStyle(attributeSet, defStyleAttr)
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("购买积分view  --> initView() 抛异常啦:   -->  " + e.message)
        }
    }


    /**
     * 背景类型   [ROUNDED_CORNERS 圆角 |CAMBER 圆弧 |SQUARE 直角矩形]
     */
    private var types = ROUNDED_CORNERS
    private fun getStyle(attr: AttributeSet? = null, defStyleAttr: Int = 0) {

        context.theme.obtainStyledAttributes(
            attr, R.styleable.BuyPointsView, defStyleAttr, 0
        ).let { typedArray ->
            for (i in 0 until typedArray.indexCount) {
                // Only attributes that are actually set appear in indexCount, so without
                // backgroundTypes types keeps ROUNDED_CORNERS. An integer other than 0, 1 or 2
                // matches no branch in initView.
                when (val index: Int = typedArray.getIndex(i)) {
                    R.styleable.BuyPointsView_backgroundTypes ->
                        types = typedArray.getInteger(index, types)
                }
            }
            typedArray.recycle()
        }
    }

    private fun initView() {
        dataBinding.let { d ->
            when (types) {
                // CAMBER changes only the background and text size and keeps the layout's own
                // icon. The other two cases use identical drawables.
                CAMBER -> {
                    d.father.setBackgroundResource(R.drawable.bg_de9c76_shape_arc_8)
                    d.memberIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
                ROUNDED_CORNERS -> {
                    d.father.setBackgroundResource(R.drawable.bg_de9c76_shape_4)
                    d.icon.setImageResource(R.drawable.ic_integral_small)

                    d.memberIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
                SQUARE -> {
                    d.father.setBackgroundResource(R.drawable.bg_de9c76_shape_4)
                    d.icon.setImageResource(R.drawable.ic_integral_small)

                    d.memberIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
            }
        }
    }

    fun setCommodityInfo(commodityInfoBean: CommodityInfoBean) {
        // A unit equal to PaymentUnitType.SUNNY.type prints the raw price as points, so 500 gives
        // 500 followed by the common_points string. Any other unit prints the price divided by 100
        // through UnitUtils.divide, followed by USD, so a price of 1999 is passed as 1999.0 and
        // 100.0.
        dataBinding.let { dataBinding ->
            if (commodityInfoBean.unit == PaymentUnitType.SUNNY.type) {
                dataBinding.memberIcon.text = "${commodityInfoBean.price} ${StringUtils.getString(R.string.common_points)}"
            } else {
                dataBinding.memberIcon.text = "${UnitUtils.divide(commodityInfoBean.price.toDouble(), 100.0)}　USD"
            }
        }
    }
}
