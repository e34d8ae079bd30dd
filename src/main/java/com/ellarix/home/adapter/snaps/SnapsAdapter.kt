/*
 * Lists snaps with a date and a small thumbnail, and supports a delete mode. Setting isDel
 * switches the mode and rebinds every row. setItemSelectPos flips one item's isItemDel mark and
 * rebinds only that row with the "refresh_delete" payload, which updates just the check icon.
 * getDataDelIds collects the ids of all marked items. The icon is visible only while delete mode
 * is on and the item is marked.
 */
package com.ellarix.home.adapter.snaps

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.network.bean.snaps.Row
import com.ellarix.home.R

class SnapsAdapter(isDel: Boolean = false) :
    BaseQuickAdapter<Row, BaseViewHolder>(R.layout.home_adapter_snaps_item) {
    /**
     * Turning delete mode off does not clear the isItemDel marks, so getDataDelIds still returns
     * them afterwards.
     */
    var isDel: Boolean = isDel
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * position must be a valid index into data; calling this twice for the same row unmarks it.
     */
    fun setItemSelectPos(position: Int) {
        data[position].isItemDel = !data[position].isItemDel
        notifyItemChanged(position, "refresh_delete")
    }

    fun getDataDelIds(): ArrayList<String> {
        val ids = arrayListOf<String>()

        data.forEach {
            if (it.isItemDel) {
                ids.add(it.id)
            }
        }

        return ids
    }

    override fun convert(
        holder: BaseViewHolder, item: Row, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // Only the "refresh_delete" payload changes anything here; other payloads leave the row as
        // it is.
        for (p in payloads) {
            if (p == "refresh_delete") {
                if (isDel && item.isItemDel) {
                    ivSelect.visibility = View.VISIBLE
                } else {
                    ivSelect.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This full bind runs when no payload is given, and sets the date, thumbnail and icon
     * together.
     */
    override fun convert(holder: BaseViewHolder, item: Row) {
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)

        holder.getView<TextView>(R.id.tv_date).text = item.snapDateString
        ivPhoto.loadSmallByGlide(item.thumb?.small)
        if (isDel && item.isItemDel) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.GONE
        }
    }
}
