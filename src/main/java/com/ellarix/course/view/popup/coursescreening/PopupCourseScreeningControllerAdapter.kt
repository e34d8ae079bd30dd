/*
 * Binds course screening controller beans into one row layout that holds both a text chip and an
 * image-plus-label variant. The convert method first hides every variant view, then picks the text
 * path when image is 0 and the picture path otherwise. Each path reveals only its own views. Both
 * draw the selected state from whetherChoose and show a trailing view only on the last row.
 */
package com.ellarix.course.view.popup.coursescreening

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.CourseScreeningControllerBean
import com.ellarix.common.binding.loadSelectItemGlide

/**
 * @ClassName PopupCourseScreeningControllerAdapter
 */
class PopupCourseScreeningControllerAdapter: BaseQuickAdapter<CourseScreeningControllerBean, BaseViewHolder>(R.layout.adapter_popup_course_screening_controller_text_item) {
    override fun convert(holder: BaseViewHolder, item: CourseScreeningControllerBean) {
        //虽然每个控件的格式都不一样，但是可以将所有的控件都进行重置，在后续操作时在显示控件，这样不用每个都对应设置
        holder.setGone(R.id.content,true)
        holder.setGone(R.id.select,true)
        holder.setGone(R.id.targetAreaIv,true)
        holder.setGone(R.id.targetAreaTv,true)

        // An image value of 0 marks a text-only entry; any other value, including negative ones,
        // takes the picture path.
        if (item.image == 0){
            textType(holder,item)
        }else{
            pictureType(holder,item)
        }
    }

    /**
     * 文本类型
     */
    fun textType(holder: BaseViewHolder, item: CourseScreeningControllerBean) {
        holder.setGone(R.id.content,false)
        holder.setVisible(R.id.select,item.whetherChoose)
        // tvView is gone on every row except the last; with 5 items, only position 4 shows it.
        holder.setGone(R.id.tvView,holder.layoutPosition != data.size - 1)
        holder.setText(R.id.content,item.displayText)
        // The chip background is the only selection cue besides the select view.
        if (item.whetherChoose){
            holder.setBackgroundResource(R.id.content,R.drawable.bg_d5dae1_shape_4)
        }else{
            holder.setBackgroundResource(R.id.content,R.drawable.bg_f6f6f6_shape_4)
        }
    }

    /**
     * 图片类型（目标区域）
     */
    fun pictureType(holder: BaseViewHolder, item: CourseScreeningControllerBean) {
        holder.setGone(R.id.targetAreaIv,false)
        holder.setGone(R.id.targetAreaTv,false)
        // Same last-row rule as tvView, applied to targetAreaView.
        holder.setGone(R.id.targetAreaView,holder.layoutPosition != data.size - 1)
        holder.setText(R.id.targetAreaTv,item.displayText)
        val imageView = holder.getView<ImageView>(R.id.targetAreaIv)
        if (item.whetherChoose){
            // A null or empty selectedIcon falls back to the default image, so the !! below only
            // runs on a non-empty string.
            if (item.selectedIcon.isNullOrEmpty()){
                imageView.setImageResource(R.drawable.common_img_default)
            }else{
                imageView.loadSelectItemGlide(item.selectedIcon!!)
            }
        }else{
            // The unselected icon follows the same fallback rule.
            if (item.icon.isNullOrEmpty()){
                imageView.setImageResource(R.drawable.common_img_default)
            }else{
                imageView.loadSelectItemGlide(item.icon!!)
            }
        }
    }
}
