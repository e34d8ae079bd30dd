/*
 * Fills song list rows: a cover image loaded through loadBannerByGlide when one is present, with
 * the title and singer as text.
 */
package com.ellarix.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.Song

class CourseMusicListAdapter : BaseQuickAdapter<Song, BaseViewHolder>(R.layout.dialog_course_music_list_item) {

    override fun convert(holder: BaseViewHolder, item: Song) {
        // A null cover skips the load, so a recycled row keeps whatever image its view last
        // showed.
        item.cover?.let { holder.getView<ImageView>(R.id.cover).loadBannerByGlide(it) }
        holder.setText(R.id.songTitle, item.title)
        holder.setText(R.id.writer, item.singer)
    }

}
