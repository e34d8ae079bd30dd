/*
 * Renders a home-list card for a DailyTenBean. The card shows a carousel of the bean's courses, or
 * a saying panel with a sign-in count when the card is finished or has no courses.
 * onViewHolderCreated wires a CarouselLayoutManager, the provider's single dailyTenAdapter and a
 * CenterSnapHelper once per holder. convert then fills the content and picks carousel settings
 * from the course count. A partial bind with the "refresh_scroll_y" payload resizes the line, the
 * content area and the adapter's background, button and image heights from the bean's scrollY,
 * then redraws every carousel item with "refresh_bottom_content".
 */
package com.ellarix.course.adapter.home

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.bean.DailyTenBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.carousel.CarouselLayoutManager
import com.ellarix.common.view.carousel.CenterSnapHelper
import com.ellarix.common.view.carousel.ViewPagerLayoutManager
import com.ellarix.course.adapter.DailyTenAdapter
import com.ellarix.course.databinding.CourseLayoutCourseSignInCardViewBinding

class CourseSignInCardProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {
    /**
     * Pixel sizes are read once, when the provider is built, so the fragment must already have
     * resources then; setScroll clamps and scales heights against these values.
     */
    val dp458 = fragment.resources.getDimension(R.dimen.size_458dp).toInt()
    val dp184 = fragment.resources.getDimension(R.dimen.size_184dp).toInt()
    val dp274 = fragment.resources.getDimension(R.dimen.size_274dp).toInt()
    val dp97 = fragment.resources.getDimension(R.dimen.size_97dp).toInt()
    val dp90 = fragment.resources.getDimension(R.dimen.size_90dp).toInt()
    val dp70 = fragment.resources.getDimension(R.dimen.size_70dp).toInt()
    val dp72 = fragment.resources.getDimension(R.dimen.size_72dp).toInt()
    val dp52 = fragment.resources.getDimension(R.dimen.size_52dp).toInt()

    /**
     * One adapter serves every holder this provider binds, so the heights and data set on it by
     * setScroll and convert apply to all of them.
     */
    val dailyTenAdapter = DailyTenAdapter(fragment)
    override fun getItemViewType(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return com.ellarix.course.R.layout.course_layout_course_sign_in_card_view
    }

    /**
     * Runs once per created holder, so the layout manager, listener and snap helper are not
     * rebuilt on each bind; convert later casts viewPager.layoutManager back to
     * CarouselLayoutManager and relies on this setup.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Without a data binding on the item view, the holder is left with no carousel set up.
        val binding =
            DataBindingUtil.bind<CourseLayoutCourseSignInCardViewBinding>(viewHolder.itemView) ?: return
        // The second argument is the carousel item size, taken from size_324dp.
        var mLayoutManager = CarouselLayoutManager(
            context,
            context.resources.getDimension(R.dimen.size_324dp).toInt()
        ).apply {
            setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                // Tells the shared adapter which position is now the front item.
                override fun onPageSelected(position: Int) {
                    dailyTenAdapter.setTopIndex(position)
                }

                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out, so the type checks skip them without touching any background.
                override fun onPageChanged(oldItemPos: Int, newItemPos: Int) {
                    // 将innerRV老的item背景那个置为透明
                    val oldItemRV = binding.viewPager.findViewHolderForAdapterPosition(oldItemPos)
                    if (oldItemRV is DailyTenAdapter.DailyTenViewHolder) {
                        oldItemRV.setBgVisible(false)
                    }
                    // 将innerRV心的item背景那个置为不透明
                    val newItemRV = binding.viewPager.findViewHolderForAdapterPosition(newItemPos)
                    if (newItemRV is DailyTenAdapter.DailyTenViewHolder) {
                        newItemRV.setBgVisible(true)
                    }
                }

            })

            // 设置缩放系数
            setMinScale(0.4f)

            // 设置item移动速度
            setMoveSpeed(0.4f)

            //设置滚动到内容的底部后是否从头开始滚动到末尾
            setInfinite(true)

            // 设置最多显示item个数
            setMaxVisibleItemCount(3)
        }
        binding.viewPager.run {
            layoutManager = mLayoutManager
            adapter = dailyTenAdapter
        }
        // 设置中间item居中显示
        var centerSnapHelper = CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(binding.viewPager)
    }


    /**
     * Partial bind: only the first payload is checked, and only "refresh_scroll_y" triggers a
     * resize; any other payload does nothing beyond the super call.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "refresh_scroll_y") {
                (helper.binding as CourseLayoutCourseSignInCardViewBinding?)?.let {
                    setScroll(it, item as DailyTenBean)
                }
            }
        }
    }

    /**
     * Example with 1px per dp and scrollY 100: the line is 100 high, realHeight is 358, bgHeight
     * is 358*97/458 = 75, and goHeight is 72*358/458 = 56. Both fall inside their clamps.
     */
    private fun setScroll(
        binding: CourseLayoutCourseSignInCardViewBinding,
        card: DailyTenBean
    ) {
        // Finished or empty cards show the fixed-height saying panel, so there is nothing to
        // scroll-resize.
        if (card.finished || card.courses.isNullOrEmpty()) return
        // Both casts assume the views sit in a LinearLayout. The existing params objects are
        // changed only when a height actually differs.
        val layoutParams = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
        val lineParams = binding.line.layoutParams as LinearLayout.LayoutParams
        // The line height is scrollY clamped to [0, dp274]. For example, -20 gives 0 and 500 gives
        // dp274.
        var firstHeight = card.scrollY
        if (firstHeight < 0) {
            firstHeight = 0
        }
        if (firstHeight > dp274) {
            firstHeight = dp274
        }
        if (lineParams.height != firstHeight) {
            lineParams.height = firstHeight
        }

        // Content height shrinks as scrollY grows and is clamped to [dp184, dp458]. A negative
        // scrollY would push it above dp458, so it is capped.
        var realHeight = (dp458 - card.scrollY)
        if (realHeight > dp458) {
            realHeight = dp458;
        }
        if (realHeight < dp184) {
            realHeight = dp184;
        }
        if (layoutParams.height != realHeight) {
            layoutParams.height = realHeight
        }

        // Integer multiply comes before the divide, so bgHeight scales with realHeight and is then
        // kept in [dp72, dp97].
        var bgHeight = (realHeight * dp97 / dp458)
        if (bgHeight > dp97) {
            bgHeight = dp97
        }
        if (bgHeight < dp72) {
            bgHeight = dp72
        }
        dailyTenAdapter.setBgHeight(bgHeight)

        // At full height 72*458/458 gives dp72, which the upper clamp cuts to dp70. The button
        // height therefore stays in [dp52, dp70].
        var goHeight = (dp72 * realHeight / dp458)
        if (goHeight > dp70) {
            goHeight = dp70
        }
        if (goHeight < dp52) {
            goHeight = dp52
        }
        dailyTenAdapter.setGoHeight(goHeight)



        // The image height gets realHeight itself, with no further scaling.
        dailyTenAdapter.setImageHeight(realHeight)
        // Each item is notified with a payload, so the adapter can apply the new heights as a
        // partial update.
        for (i in 0 until dailyTenAdapter.data.size) {
            dailyTenAdapter.notifyItemChanged(i, "refresh_bottom_content")
        }
    }

    /**
     * Full bind: chooses between the saying panel and the course carousel for this bean.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        (helper.binding as CourseLayoutCourseSignInCardViewBinding?)?.let { binding ->
            item as DailyTenBean
            if (item.finished || item.courses.isNullOrEmpty()) {
                // 显示句子
                binding.line.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
                binding.sayingLayout.visibility = View.VISIBLE

                // In the finished case the click opens the first course's details; when the list
                // is empty the click does nothing.
                binding.sayingLayout.setOnClickListener {
                    if (item.courses.isEmpty()) return@setOnClickListener
                    CourseListJumpUtils.goCourseDetails(item.courses[0].id, false, false)
                }
                binding.tvTitle.text = item.sentence
                binding.tvAuthor.text = "-- ${item.author}"

                binding.tvNumber.text = context.getString(
                    com.ellarix.common.R.string.workout_course_dailyten_complete,
                    item.signInNumber
                )
                val layoutParams =
                    binding.contentLayout.layoutParams as LinearLayout.LayoutParams
                // The panel height is fixed at dp184, the same as setScroll's lower bound, and the
                // params are reassigned so the view takes the change.
                layoutParams.height = dp184;
                binding.contentLayout.layoutParams = layoutParams
                return
            }
            // Visibility is reset on this path because a recycled holder may have last shown the
            // saying panel.
            binding.line.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.sayingLayout.visibility = View.GONE

            var mLayoutManager = binding.viewPager.layoutManager as CarouselLayoutManager

            // More than two courses: infinite scrolling with three visible. Exactly two: infinite
            // with one visible. One course: not infinite, so the single item does not wrap around.
            if (item.courses.size > 2) {
                //设置滚动到内容的底部后是否从头开始滚动到末尾
                mLayoutManager.setInfinite(true)
                // 设置最多显示item个数
                mLayoutManager.setMaxVisibleItemCount(3)
            } else if (item.courses.size > 1) {
                //设置滚动到内容的底部后是否从头开始滚动到末尾
                mLayoutManager.setInfinite(true)
                // 设置最多显示item个数
                mLayoutManager.setMaxVisibleItemCount(1)
            } else {
                mLayoutManager.setInfinite(false)
                mLayoutManager.setMaxVisibleItemCount(1)
            }
            // Replaces the data of the shared adapter with this card's courses.
            dailyTenAdapter.setNewInstance(item.courses)
        }
    }
}
