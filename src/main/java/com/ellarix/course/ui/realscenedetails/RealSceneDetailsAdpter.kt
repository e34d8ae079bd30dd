/*
 * Fills each list row with a CommonBean's key and value through data binding.
 */
package com.ellarix.course.ui.realscenedetails

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.CommonBean
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentRealSceneDetailsItemBinding

class RealSceneDetailsAdpter : BaseQuickAdapter<CommonBean, BaseDataBindingHolder<FragmentRealSceneDetailsItemBinding>>(R.layout.fragment_real_scene_details_item) {
    override fun convert(holder: BaseDataBindingHolder<FragmentRealSceneDetailsItemBinding>, item: CommonBean) {

        holder.dataBinding?.let {

            // The divider view is hidden only for the first data row. Subtracting
            // headerLayoutCount keeps headers from shifting this index: with one header, the first
            // item sits at layout position 1 and maps to 0.
            it.view.isVisible = holder.layoutPosition - headerLayoutCount != 0

            it.key.text = item.key

            it.value.text = item.value


        }


    }
}
