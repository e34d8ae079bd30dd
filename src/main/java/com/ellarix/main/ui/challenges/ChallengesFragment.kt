/*
 * Hosts a tab strip and a ViewPager2 with one ChallengesChildFragment per challenge tab that the
 * view model loads. When a tab list arrives, it is compared with the tabs already shown. If they
 * match, only the current tab's child is told to refresh through EventBus; otherwise the indicator
 * and pager are rebuilt, in that order. A tab requested through wantToTabId is applied after a
 * rebuild or when the deep-link event arrives. The child's doBuriedPoint runs one second after a
 * page is selected or the fragment is shown, and is cancelled if the fragment is hidden or the
 * page changes first.
 */
package com.ellarix.main.ui.challenges

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.eventbus.ChallengesTabChangeForDeepLinkEvent
import com.ellarix.common.eventbus.DrawerRefreshChangeEvent
import com.ellarix.common.eventbus.NotificationChallengesDetailsBackChangeEvent
import com.ellarix.common.eventbus.NotificationChallengesRefreshEvent
import com.ellarix.common.eventbus.UserMessageChangeEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.ChallengesTabBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.SFColorTransitionPagerTitleView
import com.ellarix.common.view.SFScrollLinePagerIndicator
import com.ellarix.main.R
import com.ellarix.main.databinding.FragmentChallengesBinding
import com.ellarix.main.eventbus.ChallengesInitLoadEvent
import com.ellarix.main.eventbus.NotificationChallengesChildRefreshEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChallengesFragment : BaseFragment<ChallengesViewModel, FragmentChallengesBinding>() {

    /**
     * A pending tab jump. wantToTabId sets it, and it is cleared by whichever runs first: the
     * delayed jump in initViewPager or the deep-link handler. The flag is cleared even when no tab
     * has the wanted id.
     */
    var hasWantedTab = false
    var wantedTabId = 0L

    /**
     * Read from the pager's height each time a tab list arrives and passed to every child in its
     * arguments. It is 0 if the pager has not been laid out yet.
     */
    var fatherViewHeight = 0
    /**
     * Starts at -1 so the first delayed doBuriedPoint fires for page 0. Afterwards it stops the
     * same page from firing twice in a row.
     */
    private var lastPosition = -1

    /**
     * Set on the first delivered tab list. After that, status emissions no longer replace the
     * content with the error page.
     */
    var isLoaded = false
    lateinit var mFramentContainerHelper: FragmentContainerHelper
    var fragments = ArrayList<Fragment>()
    var challengesTabs = ArrayList<ChallengesTabBean>()
    /**
     * Overwritten from the current tab before each child refresh event, so the initial 2 and 0 are
     * only defaults.
     */
    var conditionType = 2
    var challengesTabId = 0L
    var userId = ""
    /**
     * The pending delayed doBuriedPoint coroutine, kept so that hiding the fragment or changing
     * page can cancel it.
     */
    private var job: Job? = null
    /**
     * Kept so a rebuild can unregister the previous callback before adding a new one. Otherwise
     * every rebuild would stack another listener on the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun layoutResource(): Int {
        return R.layout.fragment_challenges
    }

    override fun viewModelClass(): Class<ChallengesViewModel> {
        return ChallengesViewModel::class.java
    }

    override fun initView() {
        // Wraps clAllView in the load-state container; the error layout's refresh button calls
        // onRetryBtnClick.
        setLoadSir(dataBinding.clAllView)
        mLoadService.setCallBack(
            ErrorNetWorkFeedCallback::class.java,
        ) { _, view -> view.findViewById<TextView>(com.ellarix.common.R.id.tv_refresh).setOnClickListener { onRetryBtnClick() } }

        dataBinding.tUserInfoLayoutView.refreshUserInfo()

        // The application keeps the last message-count event, which may still be null here.
        // Seeding from it shows counts that were posted before this view existed.
        val userMessageChangeEvent =
            (requireActivity().application as BaseApplication).userMessageChangeEvent
        if (userMessageChangeEvent != null) {
            dataBinding.tUserInfoLayoutView.setMessageNumber(
                userMessageChangeEvent.notificationMessageCount,
                userMessageChangeEvent.otherMessageCount
            )
        }
    }

    override fun initViewListener() {
    }

    override fun initData() {
        viewModel.getChallengesTabList(true)
        // Parsed from the stored user-info JSON; initViewPager puts it into each child's
        // arguments.
        userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).uid.toString()
    }

    override fun initDataListener() {
        // Copies the emission so the comparison works on its own list while challengesTabs is
        // still the old one.
        viewModel.challengesTabList.observe(viewLifecycleOwner) {
            isLoaded = true
            mLoadService.showSuccess()
            val newList = ArrayList<ChallengesTabBean>()
            newList.addAll(it)
            fatherViewHeight = dataBinding.viewPager2.height
            // Example: shown tabs [id 1 "A", id 2 "B"] and new [id 1 "A", id 2 "B"] refresh only
            // the visible child. If one name changes, the whole strip and pager are rebuilt.
            if (compareChallengesTabsSame(challengesTabs, newList)) {
                val currentItem = dataBinding.viewPager2.currentItem
                // Safe to index by currentItem here because the new list matches challengesTabs in
                // size and order.
                conditionType = challengesTabs[currentItem].conditionType
                challengesTabId = challengesTabs[currentItem].id
                // 刷新当前tab下面的列表
                EventBus.getDefault().post(
                    NotificationChallengesChildRefreshEvent(
                        conditionType,
                        challengesTabId
                    )
                )
            } else {
                // 刷新整个tabs
                challengesTabs.clear()
                challengesTabs.addAll(it)
                // initMagicIndicator must run first, since initViewPager calls handlePageSelected
                // on the helper it creates.
                initMagicIndicator()
                initViewPager()
            }
        }

        // Only an error before any successful load shows the error page; a failed refresh keeps
        // the current tabs.
        viewModel.challengesTabStatus.observe(viewLifecycleOwner) {
            if (!isLoaded) {
                showNetWorkError()
            }
        }
    }

    /**
     * Hiding cancels a pending doBuriedPoint. Showing schedules a new one, which fires only if the
     * page differs from lastPosition. So returning to the page that already fired does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            job?.cancel()
        } else {
            doBuriedPoint()
        }
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Requests the list again; the observer then either refreshes the child or rebuilds.
        viewModel.getChallengesTabList(true)
    }

    /**
     * Snapshots the titles and creates a new FragmentContainerHelper on each rebuild. Both title
     * clicks and initViewPager drive that helper.
     */
    private fun initMagicIndicator() {
        val mTitleDataList = ArrayList<String>()
        for (i in challengesTabs) {
            mTitleDataList.add(i.name)
        }
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        // pager-title-view
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val color_01 =
                    ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                val color_02 =
                    ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d)
                val simplePagerTitleView = SFColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = color_01
                simplePagerTitleView.selectedColor = color_02
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Swiping is disabled in initViewPager, so page changes come from these clicks or
                // from code. The click jumps without animation and moves the indicator through the
                // helper.
                simplePagerTitleView.setOnClickListener {
                    dataBinding.viewPager2.setCurrentItem(index, false)
                    mFramentContainerHelper.handlePageSelected(index)
                }
                simplePagerTitleView.setPaddingByIndex(index)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = SFScrollLinePagerIndicator(context)
                indicator.mode = 2
                // Sizes are given in dp and converted to pixels for the navigator's context: 4 dp
                // height, 16 dp width, 2 dp corner radius, 4 dp vertical offset.
                indicator.lineHeight = AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(commonNavigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
    }

    private fun initViewPager() {
        // Rebuilds one child per tab. Its arguments carry the tab's conditionType and id, its
        // index as position, the pager height and the user id.
        fragments.clear()
        challengesTabs.forEachIndexed { index, challengesTabBean ->
            val bundle = Bundle()
            bundle.putInt("challengesTabConditionType", challengesTabBean.conditionType)
            bundle.putLong("challengesTabId", challengesTabBean.id)
            bundle.putInt("position", index)
            bundle.putInt("fatherViewHeight", fatherViewHeight)
            bundle.putString(CommonEventEnum.USER_ID.value, userId)
            fragments.add(ChallengesChildFragment.newInstance(bundle))
        }
        // A new adapter replaces any earlier one, so the children of previous tabs are dropped
        // together with the old list.
        dataBinding.viewPager2.adapter =
            CommonFragmentPagerAdapter(this, fragments)
        //设置缓存数量
        dataBinding.viewPager2.offscreenPageLimit = 10
        //禁止ViewPager2滑动切换item
        dataBinding.viewPager2.isUserInputEnabled = false
        pageChangeCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
        val callback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // Cancels the previous page's pending job before scheduling one for the new page. It
            // also forwards the change to the indicator and broadcasts the selected index to the
            // children.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //页面改变时取消任务
                job?.cancel()
                //页面停顿一会后，进行埋点
                doBuriedPoint()
                dataBinding.magicIndicator.onPageSelected(position)
                EventBus.getDefault().post(ChallengesInitLoadEvent(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
        pageChangeCallback = callback
        dataBinding.viewPager2.registerOnPageChangeCallback(callback)
        // Resets to the first tab after a rebuild and syncs the indicator to it.
        dataBinding.viewPager2.setCurrentItem(0, false)
        dataBinding.viewPager2.currentItem = 0
        mFramentContainerHelper.handlePageSelected(0)

        // Jump to the requested tab once the pager has settled
        launch {
            // Waits 50 ms before applying a pending jump. The loop keeps the last matching index;
            // e.g. ids [5, 9, 12] with wanted 12 give jumpPosition 2. Position 0 is already
            // selected, so it is skipped.
            delay(50)
            var jumpPosition = 0
            if (hasWantedTab) {
                for ((index, challengesTabBean) in challengesTabs.withIndex()) {
                    if (challengesTabBean.id == wantedTabId) {
                        jumpPosition = index
                    }
                }
                hasWantedTab = false
            }
            if (jumpPosition != 0) {
                dataBinding.viewPager2.setCurrentItem(jumpPosition, false)
                dataBinding.viewPager2.currentItem = jumpPosition
                mFramentContainerHelper.handlePageSelected(jumpPosition)
            }
        }
    }

    /**
     * 页面埋点
     */
    fun doBuriedPoint() {
        // Waits one second, then reads the pager's current page. The child is called only if that
        // page changed since the last call and is within fragments. Example: selecting page 1 and
        // then page 2 within a second cancels the first job, so only page 2 fires.
        LogUtils.eTag("devlog", "<========== doBuriedPoint")
        job = lifecycleScope.launch {
            delay(1000)
            var currentItem = dataBinding.viewPager2.currentItem
            if (lastPosition != currentItem && currentItem < fragments.size) {
                lastPosition = currentItem
                (fragments[currentItem] as ChallengesChildFragment).doBuriedPoint()
            }
        }
    }

    /**
     * Returns false for an empty old list, so the first load always builds the tabs. Otherwise
     * tabs match only if the lists have the same size and every index has the same id, name and
     * conditionType; the same tabs in a different order count as different.
     */
    fun compareChallengesTabsSame(
        oldTabs: ArrayList<ChallengesTabBean>,
        newTabs: ArrayList<ChallengesTabBean>,
    ): Boolean {
        if (oldTabs.isEmpty()) {
            return false
        }
        if (oldTabs.size != newTabs.size) {
            return false
        }
        for ((index, challengesTabBean) in oldTabs.withIndex()) {
            val newChallengesTabBean = newTabs[index]
            if (challengesTabBean.id != newChallengesTabBean.id || challengesTabBean.name != newChallengesTabBean.name || challengesTabBean.conditionType != newChallengesTabBean.conditionType) {
                return false
            }
        }
        return true
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun onViewClickEvent(view: View) {
    }

    /**
     * Only records the request; it takes effect on the next rebuild or the next deep-link event.
     */
    fun wantToTabId(webTabId: Long) {
        this.wantedTabId = webTabId
        this.hasWantedTab = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserMessageChangeEvent(event: UserMessageChangeEvent) {
        // Updates the header's two message counters from the posted event.
        dataBinding.tUserInfoLayoutView.setMessageNumber(
            event.notificationMessageCount,
            event.otherMessageCount
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerRefreshChangeEvent(event: DrawerRefreshChangeEvent) {
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
    }

    //从详情页返回时，刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNotificationChallengesDetailsBackChangeEvent(event: NotificationChallengesDetailsBackChangeEvent) {
        // Refreshes the visible tab's child. The extra true argument is what distinguishes this
        // event from the one the tab-list observer posts.
        val currentItem = dataBinding.viewPager2.currentItem
        conditionType = challengesTabs[currentItem].conditionType
        challengesTabId = challengesTabs[currentItem].id
        // 刷新当前tab下面的列表
        EventBus.getDefault().post(
            NotificationChallengesChildRefreshEvent(
                conditionType,
                challengesTabId,
                true
            )
        )
    }

    //通知进来刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNotificationRefreshEvent(event: NotificationChallengesRefreshEvent) {
        // Reloads the tab list; compareChallengesTabsSame then decides between refreshing the
        // child and rebuilding.
        viewModel.getChallengesTabList(true)
    }

    //从DeepLink里面传递进来的tabid，进行首页混合tab的切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChallengesTabChangeForDeepLinkEvent(event: ChallengesTabChangeForDeepLinkEvent) {
        // With no tabs built yet, the request stays pending for the delayed jump in initViewPager.
        if (challengesTabs.isEmpty()) {
            return
        }
        // Unlike the rebuild path, this always moves the pager. With no pending request, or an id
        // not found, it goes to the first tab.
        var jumpPosition = 0
        if (hasWantedTab) {
            for ((index, challengesTabBean) in challengesTabs.withIndex()) {
                if (challengesTabBean.id == wantedTabId) {
                    jumpPosition = index
                }
            }
            hasWantedTab = false
        }
        dataBinding.viewPager2.setCurrentItem(jumpPosition, false)
        dataBinding.viewPager2.currentItem = jumpPosition
        mFramentContainerHelper.handlePageSelected(jumpPosition)
    }

    companion object {
        /**
         * Creates an instance with no arguments; the tabs come from the view model.
         */
        fun newInstance(): ChallengesFragment {
            return ChallengesFragment()
        }
    }
}
