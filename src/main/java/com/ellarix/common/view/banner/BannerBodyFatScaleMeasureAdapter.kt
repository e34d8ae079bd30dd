/*
 * Shows one banner page per measurement status and picks the page's status icon from the enum
 * value. The page layout is fixed, so only the image in scaleStateIc changes between pages.
 */
package com.ellarix.common.view.banner

import android.widget.ImageView
import com.ellarix.common.R
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerBodyFatScaleMeasureAdapter : BaseBannerAdapter<BodyFatScaleMeasurementStatusEnum>() {
    override fun getLayoutId(viewType: Int): Int {
       return R.layout.banner_body_fat_scale_measure_item_view
    }

    /**
     * Called for each page; position and pageSize are not used.
     */
    override fun bindData(
        holder: BaseViewHolder<BodyFatScaleMeasurementStatusEnum>,
        data: BodyFatScaleMeasurementStatusEnum,
        position: Int,
        pageSize: Int
    ) {
        val viewById  = holder.findViewById<ImageView>(R.id.scaleStateIc)
       // Only Weight, Resistance and HeartRate set an icon here; any other value leaves the
       // ImageView unchanged on this bind.
       when(data){
           BodyFatScaleMeasurementStatusEnum.Weight ->{
               viewById.setImageResource(R.drawable.ic_body_fat_scale_height)
           }
           BodyFatScaleMeasurementStatusEnum.Resistance ->{
               viewById.setImageResource(R.drawable.ic_body_fat_scale_resistance)
           }

           BodyFatScaleMeasurementStatusEnum.HeartRate ->{
               viewById.setImageResource(R.drawable.ic_body_fat_scale_heart_rate)
           }
           else ->{
           }
       }
    }
}
