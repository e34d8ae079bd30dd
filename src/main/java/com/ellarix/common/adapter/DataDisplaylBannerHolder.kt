package com.ellarix.common.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.R

/**
 * Holder of one banner_data_displayl page: a data value and its unit.
 */
class DataDisplaylBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val value: TextView = view.findViewById(R.id.value)
    val unit: TextView = view.findViewById(R.id.unit)
}
