package com.ellarix.common.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.R

/**
 * Holder of one banner_free_mode_banner_two page: device type and model texts.
 */
class FreeModeBannerTwoHolder(view: View) : RecyclerView.ViewHolder(view) {
    val deviceType: TextView = view.findViewById(R.id.deviceType)
    val deviceMode: TextView = view.findViewById(R.id.deviceMode)
}
