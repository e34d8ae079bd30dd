/*
 * Shows the user's equipment in three linked carousels, plus a grid of quick-start entries, inside
 * a collapsing app bar with pull-to-refresh. initData asks the view model for home data, and the
 * freeModeHomeData observer applies each result. The observer switches between the empty and
 * non-empty layouts, fills the quick-start adapter, sizes the small indicator, resets the
 * carousels to page 0 and gives all three the same equipment list. A page change in one carousel
 * is copied into the others, and every copy is skipped when the position already matches, so the
 * banners settle instead of re-setting each other. onOffsetChanged fades between the compact
 * toolbar and the large header and swaps the toolbar's scroll flags, and an EventBus Message whose
 * what is 19 triggers a reload.
 */
package com.ellarix.main.ui.indoorsportshome

import android.os.Message
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.ellarix.common.R
import com.ellarix.common.adapter.FreeModeBannerTwoAdpter
import com.ellarix.common.adapter.FreeModeBannerdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.network.bean.MyEquip
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.banner.BannerViewSmallAdpter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.main.databinding.FragmentFreeModeBinding
import com.ellarix.main.ui.adapter.FreeModeAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.zhpan.bannerview.BannerViewPager

import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe

/**
 * 自由模式fragment
 */
class FreeModeFragment : BaseBluetoothFragment<FreeModeViewModel, FragmentFreeModeBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun newInstance() = FreeModeFragment()
    }

    override fun layoutResource(): Int {
        return com.ellarix.main.R.layout.fragment_free_mode
    }

    override fun viewModelClass(): Class<FreeModeViewModel> {
        return FreeModeViewModel::class.java
    }

    override fun initView() {
        // The fragment itself listens to app bar offsets, and onDestroy removes this same
        // listener.
        dataBinding.appBar.addOnOffsetChangedListener(this)
        initRefreshLayout()
        initRecyclerView()
        initBannerViewOne()
        initBannerViewTwo()
        initBannerViewSmall()
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        dataBinding.refreshLayout.setRefreshHeader(
            SunnyRefreshHeader(
                requireContext()
            )
        )
        // A pull passes false to getFreeModeHomeData, unlike initData, which uses the default
        // argument; the header only stops when the observer calls finishRefresh after the data
        // arrives.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getFreeModeHomeData(false)
        }
    }

    /**
     * One adapter instance backs both recyclerView and emptyRecyclerView; the observer keeps only
     * one of the two visible, depending on whether any equipment exists.
     */
    var adapter = FreeModeAdapter()
    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 3)
        dataBinding.recyclerView.adapter = adapter
        // Items are cast to QuickStart, which holds because the observer fills this adapter only
        // from the quickStart list.
        adapter.setOnItemClickListener { adapter, _, position ->
            //进入快速开始运动准备页
            RrouterIndoorModuleJump.jumpFreeModeQuickStartExercisePreparationActivity(adapter.data[position] as QuickStart)
        }
        dataBinding.emptyRecyclerView.layoutManager =
            GridLayoutManager(context, 3)
        dataBinding.emptyRecyclerView.adapter = adapter

    }

    /**  初始化轮播1 **/
    val freeModeBannerdapter = FreeModeBannerdapter<MyEquip>(mutableListOf())
    private fun initBannerViewOne() {
        dataBinding.bannerViewOne.apply {
            addBannerLifecycleObserver(requireActivity())
            setBannerGalleryEffect(0, 10)
            setAdapter(freeModeBannerdapter)
            // Banner taps do nothing here; leaving the gallery is done through the GO button
            // instead.
            setOnBannerListener { data, position -> }
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Banner one drives the other two: a new page here is pushed to banner two and the
                // small banner, and each only moves when its position differs.
                override fun onPageSelected(position: Int) {
                    if (dataBinding.bannerViewTwo.currentItem != position) {
                        dataBinding.bannerViewTwo.currentItem =
                            position
                    }
                    if (dataBinding.bannerViewSmall.currentItem != position) {
                        dataBinding.bannerViewSmall.currentItem =
                            position
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**  初始化轮播2 **/
    val freeModeBannerTwoAdpter = FreeModeBannerTwoAdpter<MyEquip>(mutableListOf())
    fun initBannerViewTwo() {
        dataBinding.bannerViewTwo.apply {
            addBannerLifecycleObserver(requireActivity())
            setBannerGalleryEffect(6, 10)
            setAdapter(freeModeBannerTwoAdpter)
            setOnBannerListener { data, position -> }
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Banner two pushes its page back to banner one, which then forwards it to the
                // small banner; the arrow icons also follow banner two's position.
                override fun onPageSelected(position: Int) {
                    if (dataBinding.bannerViewOne.currentItem != position) {
                        dataBinding.bannerViewOne.currentItem =
                            position
                    }
                    // The first page is checked before the last, so with a single item position 0
                    // takes the first branch. With 4 items, position 3 equals itemCount - 1, so
                    // the left arrow is on and the right one off; position 1 turns both on.
                    when (position) {
                        0 -> {
                            dataBinding.arrowLeft.setImageResource(R.drawable.ic_free_mode_arrow_left_off)
                            dataBinding.arrowRight.setImageResource(R.drawable.ic_free_mode_arrow_right_open)
                        }
                        (dataBinding.bannerViewTwo.adapter!!.itemCount - 1) -> {
                            dataBinding.arrowLeft.setImageResource(R.drawable.ic_free_mode_arrow_left_open)
                            dataBinding.arrowRight.setImageResource(
                                R.drawable.ic_free_mode_arrow_right_off
                            )
                        }
                        else -> {
                            dataBinding.arrowLeft.setImageResource(R.drawable.ic_free_mode_arrow_left_open)
                            dataBinding.arrowRight.setImageResource(
                                R.drawable.ic_free_mode_arrow_right_open
                            )
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**  初始化轮播小的 **/
    fun initBannerViewSmall() {
        // Looping and autoplay are off, so page indexes in the small banner match banner one's
        // indexes one for one, which the position syncing depends on.
        val mViewPager2: BannerViewPager<MyEquip> =
            dataBinding.bannerViewSmall
        mViewPager2.apply {
            setIndicatorVisibility(View.GONE) //是否显示指示器
            setRevealWidth(SizeUtils.dp2px(16f)) //设置左右预览视图的显示宽度
            setPageStyle(2)
            setCanLoop(false) // 禁止循环播放
            setAutoPlay(false) // 禁止自动播放
            /**viewpager2滑动监听**/
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // The small indicator is only fed positions 0 to 4.
                    if (position < 5) {
                        // initIndicatorView caps the indicator at five pages, so scroll progress
                        // past the fifth equipment is not forwarded.
                        dataBinding.indicatorSmall.onPageScrolled(
                            position, positionOffset, positionOffsetPixels
                        )
                    }
                }


                // The small banner only writes to banner one, and the indicator is told about the
                // new page only when banner one actually had to move.
                override fun onPageSelected(position: Int) {
                    if (dataBinding.bannerViewOne.currentItem != position) {
                        dataBinding.bannerViewOne.currentItem =
                            position
                        if (position < 5) {
                            dataBinding.indicatorSmall.onPageSelected(
                                position
                            )
                        }

                    }
                }

            })

        }.setAdapter(BannerViewSmallAdpter().apply {
            // The selected index is looked up in the small banner's own data and cast to MyEquip;
            // that data is the myEquip list set by refreshData in the observer.
            setSelectionListener {
                val data = dataBinding.bannerViewSmall.data[it] as MyEquip
                //设备运动准备页
                RrouterIndoorModuleJump.jumpFreeModeGoExercisePreparationActivity(data.device.model,data)
            }
        }).create()
    }

    /**
     * 初始化IndicatorView
     */
    fun initIndicatorView(size: Int) {
        // A single item or an empty list hides the indicator entirely.
        dataBinding.indicatorSmall.visibility =
            if (size < 2) View.GONE else View.VISIBLE
        dataBinding.indicatorSmall.apply {
            setSliderColor(ColorUtils.getColor(R.color.transparent),
                ColorUtils.getColor(R.color.white))
            sliderWidth = SizeUtils.dp2px(16f).toFloat()
            sliderHeight = SizeUtils.dp2px(4f).toFloat()

            setSlideMode(IndicatorSlideMode.SMOOTH)
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setSliderGap(SizeUtils.dp2px(2f).toFloat())
        }
        // The page count is capped at five dots: 8 items give 5, and 3 items give 3.
        // notifyDataChanged then redraws with the new style and size.
        dataBinding.indicatorSmall.setPageSize(if (size > 5) 5 else size)
        dataBinding.indicatorSmall.notifyDataChanged()
    }

    override fun initViewListener() {
        dataBinding.arrowLeft.setOnClickListener(this)
        dataBinding.arrowRight.setOnClickListener(this)
        dataBinding.go.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            /**  点击左侧箭头 **/
            dataBinding.arrowLeft.id -> {
                // The arrows step banner two by one page and stay within the bounds; its
                // onPageSelected then syncs banner one and updates the arrow icons.
                if (dataBinding.bannerViewTwo.currentItem - 1 >= 0) {
                    dataBinding.bannerViewTwo.currentItem =
                        dataBinding.bannerViewTwo.currentItem - 1
                }
            }
            /**  点击右侧箭头 **/
            dataBinding.arrowRight.id -> {
                // The upper bound is the adapter's itemCount, so on the last page the right arrow
                // does nothing.
                if (dataBinding.bannerViewTwo.currentItem + 1 < dataBinding.bannerViewTwo.adapter!!.itemCount) {
                    dataBinding.bannerViewTwo.currentItem =
                        dataBinding.bannerViewTwo.currentItem + 1
                }
            }
            /**  点击GO **/
            dataBinding.go.id -> {
                // GO takes the equipment at banner one's current page, the same position the other
                // carousels are kept on.
                val equip =
                    freeModeBannerdapter.getData(dataBinding.bannerViewOne.currentItem)
                //设备运动准备页
                RrouterIndoorModuleJump.jumpFreeModeGoExercisePreparationActivity(equip.device.model,equip)
            }
        }
    }

    override fun initData() {
        viewModel.getFreeModeHomeData()
    }

    override fun initDataListener() {
        viewModel.apply {
            // This runs for every load, both the first one and refreshes or EventBus reloads, so
            // every view state is set again on each pass.
            freeModeHomeData.observe(viewLifecycleOwner, Observer {
                if (it.myEquip.isNotEmpty()) {
                    dataBinding.nonEmptyLayout.visibility =
                        View.VISIBLE
                    dataBinding.emptyRecyclerView.visibility =
                        View.GONE
                    dataBinding.title.visibility = View.GONE
                } else {
                    dataBinding.nonEmptyLayout.visibility =
                        View.GONE
                    dataBinding.emptyRecyclerView.visibility =
                        View.VISIBLE
                    dataBinding.title.visibility = View.VISIBLE
                }

                // The condition reduces to having more than one item, so a single item turns the
                // right arrow off; the left arrow is not changed here.
                if (true == (it.myEquip.isNotEmpty() && it.myEquip.size > 1)) {
                    dataBinding.arrowRight.setImageResource(R.drawable.ic_free_mode_arrow_right_open)
                } else {
                    dataBinding.arrowRight.setImageResource(R.drawable.ic_free_mode_arrow_right_off)
                }
                // setNewInstance replaces the quick-start list as a whole, not item by item.
                adapter.setNewInstance(it.quickStart.toMutableList())
                initIndicatorView(it.myEquip.size)
                /**  设置数据前先将各轮播重置到第一页 **/
                if (it.myEquip.isNotEmpty()) {
                    dataBinding.apply {
                        bannerViewSmall.setCurrentItem(0, false)
                        bannerViewOne.setCurrentItem(0, false)
                        bannerViewTwo.setCurrentItem(0, false)
                    }
                }
                // All three carousels get the same list, so equal positions refer to the same
                // equipment in each, which the page syncing and the GO lookup rely on.
                dataBinding.bannerViewSmall.refreshData(it.myEquip)
                freeModeBannerdapter.setDatas(it.myEquip)
                freeModeBannerTwoAdpter.setDatas(it.myEquip)
                // Finishing the refresh at this point also runs on the initial load, not only
                // after a pull.
                dataBinding.refreshLayout.finishRefresh()
            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addOnOffsetChangedListener call made in initView.
        dataBinding.appBar.removeOnOffsetChangedListener(this)
    }

    /**  展开和折叠监听 **/
    var smallHeight = 0
    /**
     * smallHeight holds the first non-zero scroll range seen, and bigHeight holds a later, larger
     * range once the scroll flags have changed.
     */
    var bigHeight = 0
    /**
     * needScroll is set on switching to collapsed mode and cleared after the one jump back to
     * smallHeight.
     */
    var needScroll = false
    /**
     * mCurrentAnimationMode is -1 for the expanding layout and 0 after a full collapse has
     * switched the scroll flags.
     */
    var mCurrentAnimationMode = -1
    var maxScrollRange = -1
    var mOffset = 0
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offsetNum = abs(verticalOffset)
        val scrollRange = appBarLayout!!.totalScrollRange
        // The toolbar appears once more than a third of the range is collapsed: with a range of
        // 300, an offset of 100 keeps it hidden and 101 shows it.
        if (offsetNum <= scrollRange / 3) {
            dataBinding.toolbar.visibility = View.GONE
        } else {
            dataBinding.toolbar.visibility = View.VISIBLE
        }
        // A zero range returns before any division by it; the toolbar visibility above has already
        // been applied by then.
        if (scrollRange == 0) {
            return
        }
        // 记录最大折叠高度
        maxScrollRange = scrollRange
        // 记录已折叠高度
        mOffset = offsetNum
        // 调节透明度显示
        if (mCurrentAnimationMode == -1) {
            // In expanding mode the two layers cross-fade over the whole range: offset 150 of 300
            // gives the close bar 0.5 and the large header 0.5.
            dataBinding.includeToolbarClose.alpha = (UnitUtils.divide(offsetNum.toDouble(), scrollRange.toDouble()).toFloat())
            dataBinding.large.alpha = (1.0F - UnitUtils.divide(offsetNum.toDouble(), scrollRange.toDouble()).toFloat())
        } else {
            // In collapsed mode the divisor is half the range, so the fade is twice as fast:
            // offset 75 of 300 already gives the close bar 0.5.
            dataBinding.includeToolbarClose.alpha = (UnitUtils.divide(offsetNum.toDouble(), UnitUtils.divide(scrollRange.toDouble(), 2.0)).toFloat())
            dataBinding.large.alpha = (1.0F - UnitUtils.divide(offsetNum.toDouble(), UnitUtils.divide(scrollRange.toDouble(), 2.0)).toFloat())
        }
        /* 动画效果的处理*/
        /* 大变小动画效果*/
        if (dataBinding.includeToolbarClose.alpha == 1.0F) {
            // The close bar reaches exactly 1.0 in expanding mode only when the offset equals the
            // range. At that point the flags switch to scroll with enterAlwaysCollapsed, collapsed
            // mode starts, and one later jump is armed.
            val toolbarParams = dataBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
            dataBinding.toolbarLayout.layoutParams = toolbarParams
            // 标记为大变小模式
            mCurrentAnimationMode = 0
            needScroll = true
        }
        /* 小变大动画效果*/
        if (mCurrentAnimationMode == 0 && dataBinding.large.alpha > 0.1) {
            // Back in collapsed mode, the large header's alpha goes above 0.1 once the offset
            // drops below 45% of the range, for example below 135 with a range of 300. That
            // restores the snap, exitUntilCollapsed and scroll flags.
            val toolbarParams = dataBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            dataBinding.toolbarLayout.layoutParams = toolbarParams
            // 标记为小变大模式
            mCurrentAnimationMode = -1
        }
        // 第一个记录的是小的高度
        if (smallHeight == 0) {
            // Because smallHeight is set only while it is still 0, the first non-zero range
            // measured is the one that stays.
            smallHeight = scrollRange
        }
        // 恢复已展开的高度
        if (bigHeight > smallHeight) {
            // The restore target is bigHeight minus the current height of dataBinding.view plus
            // 59dp converted to pixels; it is used only in collapsed mode once the offset reaches
            // it.
            val dp = SizeUtils.dp2px(59f)
            val targetValue = bigHeight - dataBinding.view.height + dp
            if (offsetNum >= targetValue && mCurrentAnimationMode == 0) {
                scrollToTop(targetValue)
            }
        }
        // 第一个记录的是大的高度
        if (smallHeight < scrollRange) {
            // Any range larger than smallHeight is taken as the big height, which can happen after
            // the scroll flags change.
            bigHeight = scrollRange
        }
        // 第一次恢复第一次展开
        if (offsetNum == scrollRange && scrollRange == bigHeight && needScroll) {
            // The first full collapse at the big range jumps the offset back to smallHeight once,
            // and clearing needScroll stops it from repeating.
            scrollToTop(smallHeight)
            needScroll = false
        }

    }

    /**
     * 滑动到适当的位置进行大变小的操作
     */
    fun scrollToTop(targetValue: Int) {
        // The offset is written straight onto the AppBarLayout.Behavior, with no animation; the
        // value is negated because collapsing uses negative offsets. Any other behavior is left
        // unchanged.
        val params = dataBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = -targetValue
        }

    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMessageEvent(message: Message) {
        // Only a Message whose what is 19 reloads the home data; all other messages are ignored.
        if (message.what == 19) {
            viewModel.getFreeModeHomeData()
        }

    }

}
