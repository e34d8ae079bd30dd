/*
 * A RecyclerView holder that exposes its item view as the view property.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView
}
