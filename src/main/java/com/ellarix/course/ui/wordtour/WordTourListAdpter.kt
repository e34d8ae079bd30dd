/*
 * Binds a Record to each list row. It sets the binding's viewModel and runs the bindings at once,
 * then fills the title, duration, intensity label and thumbnail by hand.
 */
package com.ellarix.course.ui.wordtour

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.Record
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentWordTourListItemBinding

class WordTourListAdpter : BaseQuickAdapter<Record, BaseDataBindingHolder<FragmentWordTourListItemBinding>>(R.layout.fragment_word_tour_list_item)  {
    override fun convert(holder: BaseDataBindingHolder<FragmentWordTourListItemBinding>, item: Record) {
       val ui = holder.dataBinding
       ui?.let{
           it.viewModel = item
           // Running the bindings now means a later deferred binding pass cannot overwrite the
           // fields set below.
           it.executePendingBindings()
           // layoutPosition is read at click time, so it stays right after items move.
           it.bg.setOnClickListener { v->
               setOnItemClick(v, holder.layoutPosition)
           }
           it.title.text = item.name
           // Integer division by 60, so 150 gives "2" and the remainder is dropped.
           it.time.text = (item.duration / 60).toString()
           // Intensity 1 or 2 maps to common_intensity_beg and 3 or 4 to common_intensity_int; any
           // other value, including 0, maps to common_intensity_adv.
           it.subhead.text = when (item.intensity) {
               1,2->context.getString(com.ellarix.common.R.string.common_intensity_beg)
               3,4->context.getString(com.ellarix.common.R.string.common_intensity_int)
               else -> context.getString(com.ellarix.common.R.string.common_intensity_adv)
           }
           item.thumb.large?.let { url-> it.bg.loadBannerByGlide(url) }
       }
    }
}
