/*
 * Binds each Record into a purchase order row. For orderType 1002, convert fills the combo title,
 * order number, start date and paid amount. For orderStatus 200 it also shows the renewal date and
 * a status badge, which updateOrderStatus styles from purchaseStatus. The paid amount appears as
 * points when the combo unit is "SUNNY"; otherwise it is a USD figure built from hundredths.
 */
package com.ellarix.me.ui.purchaseorder

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterPurchaseOrderRecordItemBinding
import com.ellarix.common.network.bean.pay.Record
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.R as CommonR

class PurchaseOrderRecordAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<AdapterPurchaseOrderRecordItemBinding>>(R.layout.adapter_purchase_order_record_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterPurchaseOrderRecordItemBinding>,
        bean: Record
    ) {
        // With a null binding the row is left as it was.
        val mDataBinding = holder.dataBinding
        if (mDataBinding != null) {
            // Only records whose orderType is 1002 get their views set here.
            if (bean.orderType == 1002) {
                // Cleared first because holders are reused; without it, a record with no comboInfo
                // would keep the previous row's title.
                mDataBinding.name.text = ""
                bean.comboInfo?.let {
                    mDataBinding.name.text = it.title
                }

                mDataBinding.orderId.text = StringUtils.getString(CommonR.string.order_id, bean.orderNo)
                // preorderDate is read as epoch milliseconds and formatted with the MM-dd-yyyy
                // pattern; expiresDate below uses the same pattern.
                mDataBinding.subscriptionStartDate.text = StringUtils.getString(
                    CommonR.string.subscription_start_date,
                    TimeUtils.millis2String(bean.preorderDate, "MM-dd-yyyy")
                )

                // Only status 200 shows the renewal date, the badge and the amount. Every other
                // status hides the first two.
                if (bean.orderStatus == 200) {
                    mDataBinding.subscriptionRenewalDate.visibility = View.VISIBLE
                    mDataBinding.subscriptionRenewalDate.text =
                        StringUtils.getString(
                            CommonR.string.subscription_renewal_date,
                            TimeUtils.millis2String(bean.expiresDate, "MM-dd-yyyy")
                        )
                    mDataBinding.stateLl.visibility = View.VISIBLE
                    mDataBinding.amountPaid.visibility = View.VISIBLE
                    updateOrderStatus(holder, bean)
                } else {
                    mDataBinding.subscriptionRenewalDate.visibility = View.GONE
                    mDataBinding.stateLl.visibility = View.GONE
                    // amountPaid is hidden only for a zero amount; for a non-zero amount it keeps
                    // the visibility the reused holder last had.
                    if (bean.actualAmount == 0) {
                        mDataBinding.amountPaid.visibility = View.GONE
                    }
                }

                // Amount text is written only when comboInfo exists, since its unit decides the
                // format. For example, unit SUNNY with actualAmount 50 gives "50" followed by the
                // points string. Any other unit passes actualAmount and 100.0 to UnitUtils.divide
                // and wraps the result as "$ … USD".
                bean.comboInfo?.let {
                    if (it.unit == "SUNNY") {
                        //S币支付
                        mDataBinding.amountPaid.text = StringUtils.getString(
                            CommonR.string.amount_paid,
                            "${bean.actualAmount} ${StringUtils.getString(CommonR.string.points)}"
                        )
                    } else {
                        //美元支付
                        mDataBinding.amountPaid.text = StringUtils.getString(
                            CommonR.string.amount_paid,
                            "$ ${UnitUtils.divide(bean.actualAmount.toDouble(), 100.0)} USD"
                        )
                    }
                }

            }
        }
    }


    /**
     * Sets stateTv's label, text color and background from purchaseStatus. A value not matched by
     * any branch leaves the badge as the reused holder last showed it.
     */
    fun updateOrderStatus(
        holder: BaseDataBindingHolder<AdapterPurchaseOrderRecordItemBinding>,
        bean: Record
    ) {
        holder.dataBinding?.let {
            if (bean.purchaseStatus == 0) {
                //待支付
                it.stateTv.text = StringUtils.getString(CommonR.string.to_be_paid)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_1ed760))
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_d8ffe6_shape_4)
            } else if (bean.purchaseStatus == 200
                || bean.purchaseStatus == 105
                || bean.purchaseStatus == 105
            ) {
                //已支付
                it.stateTv.text = StringUtils.getString(CommonR.string.active)
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_e9efff_shape_4)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_31426d))
            } else if (bean.purchaseStatus == 101) {
                //退款中
                it.stateTv.text = StringUtils.getString(CommonR.string.refunding)
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_ffd5d5_shape_4)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
            } else if (bean.purchaseStatus == 102) {
                //过期
                it.stateTv.text = StringUtils.getString(CommonR.string.expired)
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_dddddd_shape_4)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_666666))
            } else if (bean.purchaseStatus == 103) {
                //取消
                it.stateTv.text = StringUtils.getString(CommonR.string.cancelled)
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_dddddd_shape_4)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_666666))
            } else if (bean.purchaseStatus == 104) {
                //暂停
                it.stateTv.text = StringUtils.getString(CommonR.string.pause)
                it.stateTv.setBackgroundResource(CommonR.drawable.bg_fff4d8_shape_4)
                it.stateTv.setTextColor(ColorUtils.getColor(CommonR.color.color_fcbe1a))
            }
        }
    }

}
