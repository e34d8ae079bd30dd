/*
 * Binds the rows of a filter-condition popup list. Each row is either a text chip or a body-part
 * picture, depending on whether `item.image` is zero. `convert` first hides all four optional
 * views, then `textType` or `pictureType` shows again only the views its layout needs. A recycled
 * holder therefore never keeps views from the other row type. Both paths show the trailing divider
 * only on the last row and pick their drawables from `whetherChoose`.
 */
package com.ellarix.course.view.popup.realscenescreening

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.CourseScreeningControllerBean

/**
 * 筛选条件
 */
class PopupRealSceneScreeningControllerAdapter :
    BaseQuickAdapter<CourseScreeningControllerBean, BaseViewHolder>(R.layout.adapter_popup_course_screening_controller_text_item) {

    override fun convert(
        holder: BaseViewHolder,
        item: CourseScreeningControllerBean
    ) {
        // Hide everything first, because a recycled holder may still show views from a row of the
        // other type.
        holder.setGone(R.id.content, true)
        holder.setGone(R.id.select, true)
        holder.setGone(R.id.targetAreaIv, true)
        holder.setGone(R.id.targetAreaTv, true)

        // Only an image value of 0 gives a text row. Every nonzero value, known or not, takes the
        // picture path.
        when (item.image == 0) {
            true -> textType(holder, item)
            false -> pictureType(holder, item)
        }
    }

    /**
     * 文本
     */
    fun textType(holder: BaseViewHolder, item: CourseScreeningControllerBean) {

        holder.setGone(R.id.content, false)
        // `setVisible` switches between visible and invisible, so the select mark keeps its space
        // when the row is not chosen.
        holder.setVisible(R.id.select, item.whetherChoose)

        // The divider shows only on the last row. For example, with 5 items only position 4 shows
        // `tvView`.
        holder.setGone(R.id.tvView, holder.layoutPosition != data.size - 1)

        holder.setText(R.id.content, item.displayText)


        holder.setBackgroundResource(R.id.content,
            when (item.whetherChoose) {
                true -> R.drawable.bg_d5dae1_shape_4
                false -> R.drawable.bg_f6f6f6_shape_4
            }
        )

    }

    /**
     * 图片
     */
    fun pictureType(holder: BaseViewHolder, item: CourseScreeningControllerBean) {

        holder.setGone(R.id.targetAreaIv, false)
        holder.setGone(R.id.targetAreaTv, false)

        holder.setGone(R.id.targetAreaView, holder.layoutPosition != data.size - 1)

        // Codes 1020 to 1024 map to their own icon pairs, and any other nonzero code falls to the
        // `ams` pair. For example, image 1023 with `whetherChoose` true shows `select_legs`.
        holder.setImageResource(R.id.targetAreaIv, when (item.image) {
            1020 -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_body
                false -> R.drawable.ic_body_parts_body
            }
            1021 -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_abs
                false -> R.drawable.ic_body_parts_abs
            }
            1022 -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_back
                false -> R.drawable.ic_body_parts_back
            }
            1023 -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_legs
                false -> R.drawable.ic_body_parts_legs
            }
            1024 -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_glutes
                false -> R.drawable.ic_body_parts_glutes
            }
            else -> when (item.whetherChoose) {
                true -> R.drawable.ic_body_parts_select_ams
                false -> R.drawable.ic_body_parts_ams
            }
        })

    }

}
