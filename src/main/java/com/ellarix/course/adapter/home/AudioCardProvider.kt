/*
 * Provides the audio course card for a multi-type home list: a horizontal row of audio courses
 * plus a view-all link. onViewHolderCreated builds the inner RecyclerView and its AudioItemAdapter
 * once per holder. convert then reuses that adapter and only replaces its list when the incoming
 * courses differ in count, id, name or thumb. Inner item clicks open the tapped course and log it,
 * and view-all opens the audio course list and logs that click.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.AudioCoursesBuriedPointUtils
import com.ellarix.common.view.home.HomeLatestItemDecoration
import com.ellarix.course.R
import com.ellarix.course.bean.AudioCardBean
import com.ellarix.course.databinding.CourseLayoutAudioCardViewBinding

class AudioCardProvider: BaseItemProvider<Any>() {

    /**
     * Type 2 must match the type the owning adapter reports for AudioCardBean items, because
     * convert casts the item to that class.
     */
    override fun getItemViewType(): Int = 2

    override fun getLayoutId(): Int = R.layout.course_layout_audio_card_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The `!!` throws if the layout is not a data binding layout. The inner adapter created
        // here is the one convert later casts and reuses.
        DataBindingUtil.bind<CourseLayoutAudioCardViewBinding>(viewHolder.itemView)!!.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerView.addItemDecoration(HomeLatestItemDecoration(recyclerView.context))
            recyclerView.adapter =
                AudioItemAdapter(R.layout.course_layout_audio_item_view)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val dataBinding = helper.getBinding<CourseLayoutAudioCardViewBinding>()
        dataBinding?.let { binding ->
            val audioCardBean = item as AudioCardBean
            binding.llViewAll.let { view ->
                ClickUtils.applySingleDebouncing(view) {
                    CourseListJumpUtils.jumpCourseList(
                        FilterTypeEnum.AudioCourses.title, arrayListOf(), 2
                    )
                    AudioCoursesBuriedPointUtils.audioCourseViewallClick()
                }
            }
            // The cast relies on the adapter set in onViewHolderCreated.
            val adapter = binding.recyclerView.adapter as AudioItemAdapter
            // For example, with adapter data [A, B] and new data [A, B'], where only B' has a
            // different thumb, the comparison fails and setList replaces the whole list. Identical
            // data leaves the list untouched.
            if (!compareLatestCoursesList(adapter.data, audioCardBean.datas)) {
                adapter.setList(audioCardBean.datas)
            }
            // The listener is reset on each bind, so index i always reads from the bean of the
            // latest convert. When the list is not replaced, the old and new lists have the same
            // size, so i stays in range.
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                CourseListJumpUtils.goCourseDetails(audioCardBean.datas[i])
                AudioCoursesBuriedPointUtils.audioCourseClick(audioCardBean.datas[i].id)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Returns true only when both lists have the same size and every position matches on id, name
     * and thumb. Other fields are ignored, so a change elsewhere does not refresh the row.
     */
    private fun compareLatestCoursesList(
        adapterList: List<CourseDetails>,
        dataList: List<CourseDetails>
    ): Boolean {
        if (adapterList.size != dataList.size) {
            return false
        }
        adapterList.forEachIndexed { index, courseDetails ->
            if (courseDetails.id != dataList[index].id) {
                return false
            }
            if (courseDetails.name != dataList[index].name) {
                return false
            }
            if (courseDetails.thumb != dataList[index].thumb) {
                return false
            }
        }
        return true
    }
}
