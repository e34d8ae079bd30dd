package com.ellarix.course.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.DailyTenCourseBean
import com.ellarix.common.binding.loadImage
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterDailyTenContentBinding

/**
 * Courses of the daily-ten card carousel. The card's scroll sets the picture height and the
 * heights of the bottom background and the go button (setImageHeight, setBgHeight, setGoHeight);
 * only the course at the top of the carousel (setTopIndex) shows its bottom background.
 */
class DailyTenAdapter(var fragment: Fragment) :
    BaseQuickAdapter<DailyTenCourseBean, DailyTenAdapter.DailyTenViewHolder>(R.layout.adapter_daily_ten_content) {

    private var topIndex = 0
    private var bgHeight = 0
    private var goHeight = 0
    private var imageHeight = 0

    /**
     * Holder of one course; its bottom background shows only while the course is at the top.
     */
    class DailyTenViewHolder(view: View) : BaseViewHolder(view) {

        fun setBgVisible(visible: Boolean) {
            getBinding<AdapterDailyTenContentBinding>()?.let {
                it.bottomBg.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun setTopIndex(index: Int) {
        topIndex = index
    }

    fun setBgHeight(height: Int) {
        bgHeight = height
    }

    fun setGoHeight(height: Int) {
        goHeight = height
    }

    fun setImageHeight(height: Int) {
        imageHeight = height
    }

    override fun onItemViewHolderCreated(viewHolder: DailyTenViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<AdapterDailyTenContentBinding>(viewHolder.itemView)
    }

    override fun convert(holder: DailyTenViewHolder, item: DailyTenCourseBean) {
        val binding = holder.getBinding<AdapterDailyTenContentBinding>() ?: return
        // The daily-ten picture is preferred; the large picture stands in when it is missing.
        val pic = item.thumb.dailyTenPic ?: item.thumb.large
        binding.ivThumb.loadImage(pic ?: "")
        binding.tvCourseName.text = item.name
        holder.setBgVisible(holder.layoutPosition == topIndex)
        setBottomContent(binding)

        ClickUtils.applySingleDebouncing(binding.ivGo) {
            CourseDetailBuriedPointUtils.coursesDailytenStartnowClick(item.id)
            CourseListJumpUtils.goCourseDetails(item.id, false, true)
        }
        ClickUtils.applySingleDebouncing(binding.ivThumb) {
            CourseListJumpUtils.goCourseDetails(item.id, false, true)
        }
    }

    /**
     * "refresh_bottom_content" only resizes the picture and the bottom content of the item.
     */
    override fun convert(holder: DailyTenViewHolder, item: DailyTenCourseBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty() && payloads[0] == "refresh_bottom_content") {
            holder.getBinding<AdapterDailyTenContentBinding>()?.let { setBottomContent(it) }
        }
    }

    /**
     * A height of 0 (not set yet) keeps the height the layout gives.
     */
    private fun setBottomContent(binding: AdapterDailyTenContentBinding) {
        if (imageHeight > 0 && binding.ivThumb.layoutParams.height != imageHeight) {
            binding.ivThumb.layoutParams = binding.ivThumb.layoutParams.apply { height = imageHeight }
        }
        if (bgHeight > 0 && binding.bottomBg.layoutParams.height != bgHeight) {
            binding.bottomBg.layoutParams = binding.bottomBg.layoutParams.apply { height = bgHeight }
        }
        if (goHeight > 0 && binding.ivGo.layoutParams.height != goHeight) {
            binding.ivGo.layoutParams = binding.ivGo.layoutParams.apply {
                height = goHeight
                width = goHeight
            }
        }
    }
}
