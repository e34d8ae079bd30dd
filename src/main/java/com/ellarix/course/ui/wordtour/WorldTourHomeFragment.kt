/*
 * Shows a home screen with a looping video banner above a list of feed sections, both filled from
 * CourseViewModel data. Each successful load rebuilds the shared section list and calls
 * initBanner. initBanner pads the banners for looping and hooks the outer scroll view so that
 * scrolling shrinks the banner from dp458 down to dp184 and pauses its video. It also registers
 * pageChangeCallback, which maps padded pages to indicator positions and jumps across the padding
 * copies. Video play and pause come from scrolling, from the pager settling and from event-bus
 * messages, and isCanPlay gates the play message.
 */
package com.ellarix.course.ui.wordtour

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.common.network.bean.worldtour.Banner
import com.ellarix.common.view.carousel.NewNestedScrollView
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.adapter.worldtour.WorldTourBannerItemContentAdapter
import com.ellarix.course.adapter.worldtour.WorldTourBannerItemListHolder
import com.ellarix.course.adapter.worldtour.WorldTourHomeAdapter
import com.ellarix.course.databinding.FragmentWorldTourHomeBinding
import com.ellarix.course.ui.home.CourseViewModel
import com.kingja.loadsir.core.Transport
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class WorldTourHomeFragment :
    BaseFragment<CourseViewModel, FragmentWorldTourHomeBinding>() {

    private val worldTourHomeAdapter by lazy { WorldTourHomeAdapter(this) }
    private val baseBannerAdapter by lazy { WorldTourBannerItemContentAdapter(this) }
    /**
     * The adapter holds this same instance through setNewInstance, so each load clears and refills
     * it in place and then notifies, rather than replacing it. Items are of mixed types: tag
     * beans, the world-tour bean and a SubjectCardBean.
     */
    private val list = mutableListOf<Any>()
    /**
     * Collapsed banner height; dp458 - dp184 is the most the page may scroll before the banner
     * stops shrinking.
     */
    val dp184 by lazy { resources.getDimension(R.dimen.size_184dp).toInt() }
    val dp458 by lazy { resources.getDimension(R.dimen.size_458dp).toInt() }
    /**
     * True only while the scroll listener last saw the banner at full height; the message with
     * what 22 plays video only when this is true.
     */
    private var isCanPlay = true
    /**
     * Keeps initBanner from adding a second scroll listener on refresh; initView resets it because
     * a new view has no listener yet.
     */
    private var isScrollListenerAdded = false

    override fun layoutResource() = com.ellarix.course.R.layout.fragment_world_tour_home

    override fun viewModelClass() = CourseViewModel::class.java

    override fun initView() {
        dataBinding.bannerLayout.bannerOne.adapter = baseBannerAdapter
        isScrollListenerAdded = false
    }

    override fun initViewListener() {
        setLoadSir(dataBinding.refreshLayout)
        // When the error callback view is shown, its tv_refresh button triggers the same reload
        // path as onRetryBtnClick.
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java, object : Transport {
            override fun order(context: Context?, view: View?) {
                view!!.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                    onRetryBtnClick()
                }
            }
        })
        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                // Pull-to-refresh passes false, while the initial load and retry use the default
                // argument.
                viewModel.getWorkoutWorldTourData(false)
            }
        }
        dataBinding.recyclerView.run {
            // With nested scrolling off, the list moves with the outer nestedScrollView, whose
            // offsets drive the banner collapse below.
            isNestedScrollingEnabled = false
            adapter = worldTourHomeAdapter
        }
        worldTourHomeAdapter.setNewInstance(list)
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getWorkoutWorldTourData()
    }

    override fun onViewClickEvent(view: View) {

    }

    override fun initData() {
        viewModel.getWorkoutWorldTourData()
    }

    override fun initDataListener() {
        viewModel.run {
            // On failure the refresh spinner is stopped and the error callback replaces the
            // content.
            isWtFinishFail.observe(viewLifecycleOwner) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            }
            // Sections are added in a fixed order: scene tags, equipment tags, world-tour records,
            // subjects. Each is added only when its data is present and non-empty. The first three
            // also get feedTag's conditionFilter copied onto them.
            worldTourLiveData.observe(viewLifecycleOwner) {
                dataBinding.refreshLayout.finishRefresh()
                mLoadService.showSuccess()
                list.clear()
                // With no banners the container is hidden and initBanner is skipped, so no scroll
                // listener or page callback is attached on that load.
                if (it.banners.isNullOrEmpty()) {
                    dataBinding.bannerLayout.contentLayout.visibility =
                        View.GONE
                } else {
                    initBanner(it.banners)
                    dataBinding.bannerLayout.contentLayout.visibility =
                        View.VISIBLE
                }
                it.feedTag?.sceneTypeList?.let { bean ->
                    if (bean.tagList !== null) {
                        bean.conditionFilter = it.feedTag?.conditionFilter
                        list.add(bean)
                    }
                }
                it.feedTag?.equipmentTypeList?.let { bean ->
                    if (bean.tagList !== null) {
                        bean.conditionFilter = it.feedTag?.conditionFilter
                        list.add(bean)
                    }
                }
                it.worldTour?.let { bean ->
                    if (!bean.records.isNullOrEmpty()) {
                        bean.conditionFilter = it.feedTag?.conditionFilter
                        list.add(bean)
                    }
                }
                it.subjects?.let { bean ->
                    if (bean.isNotEmpty()) {
                        list.add(SubjectCardBean(it.subjects))
                    }
                }
                // A full notify is used because the whole list was cleared and rebuilt.
                worldTourHomeAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initBanner(banners: List<Banner>) {
        // With more than one banner, pad both ends so the pager can loop
        val bannerList = mutableListOf<Banner>()
        // For banners [A, B, C] the pager list becomes [C, A, B, C, A], so a copy sits at each
        // end. A single banner is kept as [A], and the pager does not loop.
        if (banners.size != 1) {
            bannerList.add(banners[banners.size - 1])
            bannerList.addAll(banners)
            bannerList.add(banners[0])
        } else {
            bannerList.addAll(banners)
        }
        // Every load resets the banner to full height, and the listener below keeps mutating this
        // same params object.
        val bannerLayoutParams = (dataBinding.bannerLayout.bannerOne.layoutParams as LinearLayout.LayoutParams).apply {
            height = dp458
        }
        dataBinding.bannerLayout.bannerOne.layoutParams = bannerLayoutParams
        val lineLayoutParams =
            (dataBinding.bannerLayout.line.layoutParams as LinearLayout.LayoutParams)
        if (!isScrollListenerAdded) {
        isScrollListenerAdded = true
        dataBinding.nestedScrollView.addScrollChangeListener(object :
            NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // At scrollY 0 or any overscroll below 0, position >= dp458, so the banner stays
                // full height, video plays and isCanPlay is true. At scrollY 100 px the height
                // becomes dp458 - 100, video pauses, and the height never drops below dp184.
                val position = dp458 - scrollY
                var convertHeight = 0
                if (position >= dp458) {
                    convertHeight = dp458
                    playPosition()
                    isCanPlay = true
                } else {
                    convertHeight = dp458 - scrollY
                    pauseVideo()
                    GSYVideoManager.onPause()
                    isCanPlay = false
                }
                if (convertHeight < dp184) {
                    convertHeight = dp184
                }
                bannerLayoutParams.height = convertHeight
                baseBannerAdapter.convertHeight = convertHeight
                dataBinding.bannerLayout.bannerOne.layoutParams = bannerLayoutParams

                // The line view grows by the same amount the banner shrinks, clamped to 0..dp458 -
                // dp184. While scrollY stays in that range, banner height plus line height stays
                // at dp458.
                var bannerBackScrollY: Int = if (scrollY < 0) {
                    0
                } else {
                    scrollY
                }
                if (bannerBackScrollY > dp458 - dp184) {
                    bannerBackScrollY = dp458 - dp184
                }
                lineLayoutParams.height = bannerBackScrollY
                dataBinding.bannerLayout.line.layoutParams = lineLayoutParams
                // The "change_height" payload lets the adapter apply the convertHeight just set to
                // the visible page.
                baseBannerAdapter.notifyItemChanged(
                    dataBinding.bannerLayout.bannerOne.currentItem,
                    "change_height"
                )
            }

            // Snaps the scroll position only when the view reports TOP_IDLE. With isScrollUp, a
            // scroll within 20dp of the top returns to 0, and anything else scrolls by the
            // remainder to maxScrollY. Otherwise, a scroll within 40dp of maxScrollY snaps there,
            // and anything else scrolls back to 0. It returns true in all cases.
            override fun onScrollState(scrollState: NewNestedScrollView.ScrollState?, isScrollUp: Boolean, scrollY: Int): Boolean {
                val maxScrollY = dp458 - dp184
                if (scrollState === NewNestedScrollView.ScrollState.TOP_IDLE) {
                    if (isScrollUp) {
                        if (abs(scrollY) < requireContext().resources.getDimension(R.dimen.size_20dp)
                        ) {
                            dataBinding.nestedScrollView.scrollTo(0, 0)
                        } else {
                            dataBinding.nestedScrollView.scrollBy(0, maxScrollY - scrollY)
                        }
                    } else {
                        if (abs(scrollY) > maxScrollY - requireContext().resources
                                .getDimension(R.dimen.size_40dp).toInt()
                        ) {
                            dataBinding.nestedScrollView.scrollTo(0, maxScrollY)
                        } else {
                            dataBinding.nestedScrollView.scrollBy(0, -scrollY)
                        }
                    }
                    return true
                }
                return true
            }
        })
        }
        dataBinding.nestedScrollView.apply {
            // Caps the outer scroll at the range in which the banner can still collapse.
            setMaxScrollTop(dp458 - dp184)
        }
        baseBannerAdapter.setNewInstance(bannerList)
        // Starts on index 1, the first real banner, without animation, so the leading copy is not
        // shown.
        if (banners.size != 1) {
            dataBinding.bannerLayout.bannerOne.setCurrentItem(1, false)
        }

        val indicator = dataBinding.bannerLayout.indicator
        indicator.setSliderColor(ColorUtils.getColor(R.color.transparent), ColorUtils.getColor(R.color.white))
        indicator.setSliderWidth(SizeUtils.dp2px(16f))
        indicator.setSliderHeight(SizeUtils.dp2px(4f))
        indicator.setSlideMode(IndicatorSlideMode.SMOOTH)
        indicator.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        indicator.setSliderGap(SizeUtils.dp2px(1f))
        // The indicator counts real banners only, not the padded list.
        indicator.setPageSize(banners.size)
        indicator.notifyDataChanged()

        // The 500 ms delay lets the pager lay out its pages before playPosition looks up the
        // current holder. Unregistering first keeps repeated loads from stacking duplicate
        // callbacks.
        dataBinding.bannerLayout.bannerOne.postDelayed({
            playPosition()
            dataBinding.bannerLayout.bannerOne.unregisterOnPageChangeCallback(pageChangeCallback)
            dataBinding.bannerLayout.bannerOne.registerOnPageChangeCallback(pageChangeCallback)
        }, 500)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val pageSize = dataBinding.bannerLayout.indicator.getPageSize()
            // With 3 banners, padded positions 0..4 map to 2, 0, 1, 2, 0, so each end copy shows
            // the dot of the banner it duplicates.
            val realPosition = (position - 1 + pageSize) % pageSize
            dataBinding.bannerLayout.indicator.onPageSelected(realPosition)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val pageSize = dataBinding.bannerLayout.indicator.getPageSize()
            val realPosition = (position - 1 + pageSize) % pageSize
            dataBinding.bannerLayout.indicator.onPageScrolled(
                realPosition,
                positionOffset, positionOffsetPixels
            )

        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Any change of scroll state pauses the playing video; it restarts only after the
            // pager settles.
            GSYVideoManager.onPause()
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val canLoop = baseBannerAdapter.data.size != 1
                val curItem: Int = dataBinding.bannerLayout.bannerOne.currentItem
                when {
                    // With padded size 5, settling on index 4 (copy of A) jumps silently to 1, and
                    // settling on index 0 (copy of C) jumps to 3.
                    canLoop && curItem == baseBannerAdapter.data.size - 1 -> {
                        dataBinding.bannerLayout.bannerOne.setCurrentItem(1, false)
                    }

                    canLoop && curItem == 0 -> {
                        dataBinding.bannerLayout.bannerOne.setCurrentItem(
                            baseBannerAdapter.data.size - 2,
                            false
                        )
                    }

                    else -> {
                        // The pager has settled on a real page, so its height is refreshed. Video
                        // resumes only if the banner is not collapsed.
                        val lp = dataBinding.bannerLayout.bannerOne.layoutParams as LinearLayout.LayoutParams
                        baseBannerAdapter.notifyItemChanged(curItem, "change_height")
                        if (lp.height >= dp458) {
                            playPosition()
                        }
                    }
                }
            }
        }
    }

    private fun playPosition() {
        // ViewPager2's first child is its internal RecyclerView. If the current page has no bound
        // holder yet, the safe cast yields null and nothing plays.
        val childAt = dataBinding.bannerLayout.bannerOne.getChildAt(0) as RecyclerView
        val viewHolder: RecyclerView.ViewHolder? =
            childAt.findViewHolderForAdapterPosition(dataBinding.bannerLayout.bannerOne.currentItem)
        val holder = viewHolder as WorldTourBannerItemListHolder?
        holder?.startPlayLogic()
    }

    private fun pauseVideo() {
        val childAt = dataBinding.bannerLayout.bannerOne.getChildAt(0) as RecyclerView
        val viewHolder: RecyclerView.ViewHolder? =
            childAt.findViewHolderForAdapterPosition(dataBinding.bannerLayout.bannerOne.currentItem)
        val holder = viewHolder as WorldTourBannerItemListHolder?
        holder?.pauseVideo()
    }

    /**
     * Every posted Message reaches both handlers, and each handler acts only on its own what
     * value.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what == 22) {
            if (isCanPlay) {
                playPosition()
            }
        }
    }

    @Subscribe
    fun onMessageEvent1(message: Message) {
        if (message.what == 23) {
            pauseVideo()
        }
    }

    override fun isOpenEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by GSYVideoManager, not only this fragment's, when the
        // fragment is destroyed rather than when its view is.
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        fun newInstance(args: Bundle): WorldTourHomeFragment {
            return WorldTourHomeFragment().apply {
                arguments = args
            }
        }
    }
}
