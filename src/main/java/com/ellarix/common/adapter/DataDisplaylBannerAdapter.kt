/*
 * Banner pages that each show one DataViewableBean as a value text with its unit text, inflated
 * from a LinearLayout page layout.
 */
package com.ellarix.common.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.DataViewableBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.AutoSize

class DataDisplaylBannerAdapter(
    mDatas: MutableList<DataViewableBean>,
    context: Context
) :
    BannerAdapter<DataViewableBean, DataDisplaylBannerHolder>(mDatas) {

    var context: Context = context

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DataDisplaylBannerHolder {
        // Density is recalculated against the 812 design value before each page is inflated; the
        // context must be a BaseActivity, or the cast throws.
        AutoSize.autoConvertDensity(
            context as
                    BaseActivity as Activity, 812f, true
        )
        return DataDisplaylBannerHolder(
            (BannerUtils.getView(
                parent,
                R.layout.banner_data_displayl
            )) as LinearLayout
        )
    }

    override fun onBindView(
        holder: DataDisplaylBannerHolder?,
        data: DataViewableBean,
        position: Int,
        size: Int
    ) {
        holder?.value?.text = data.value
        holder?.unit?.text = data.unit
    }

    /**
     * Gives callers the list the banner was built with, so they can read or change the items it
     * pages through.
     */
    fun getData(): MutableList<DataViewableBean> {
        return mDatas
    }


}
