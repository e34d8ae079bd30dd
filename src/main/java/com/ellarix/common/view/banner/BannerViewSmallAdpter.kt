/*
 * Binds each MyEquip into a small banner page, filling in the original thumbnail via Glide, the
 * tag name as category and the model text. A go arrow reports the page position to the callback
 * registered through setSelectionListener.
 */
package com.ellarix.common.view.banner

import android.widget.ImageView
import android.widget.TextView
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.ellarix.common.network.bean.MyEquip

class BannerViewSmallAdpter : BaseBannerAdapter<MyEquip>(){

    private var onSelectionCallback: ((Int) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_free_mode_banner_small
    }

    override fun bindData(
        holder: BaseViewHolder<MyEquip>,
        data: MyEquip,
        position: Int,
        pageSize: Int,
    ) {
        val devicePicture = holder.findViewById<ImageView>(R.id.devicePicture)
        val equipmentCategory = holder.findViewById<TextView>(R.id.equipmentCategory)
        val equipmentModel = holder.findViewById<TextView>(R.id.equipmentModel)
        val go = holder.findViewById<ImageView>(R.id.go)
        // With no origin thumbnail, no load is made and the image view keeps whatever it showed
        // before.
        data.device.thumb?.origin?.let { devicePicture.loadBannerByGlide(it) }
        equipmentCategory.text = data.device.tag?.name
        equipmentModel.text = data.device.model
        // Nothing happens on click until setSelectionListener has supplied a callback.
        go.setOnClickListener {
            onSelectionCallback?.invoke(position)
        }
    }


    fun setSelectionListener(callback: (Int) -> Unit) {
        this.onSelectionCallback = callback
    }

}
