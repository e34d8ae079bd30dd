/*
 * Shows one challenge tab as a pull-to-refresh ViewPager of challenges, with a MagicIndicator
 * strip of thumbnail titles bound to the pager. Loads start from EventBus: an init-load event
 * whose position matches, or a refresh event whose conditionType and challengesTabId match. The
 * view model's result observer checks the same two keys, rebuilds the navigator and pager adapter,
 * and restores the page of clickChallengesId when returning from details. Impressions are logged
 * one second after a page becomes current, through a cancellable job, and each id is logged at
 * most once until the next list emission.
 */
package com.ellarix.main.ui.challenges

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.enum_.Impression
import com.ellarix.common.enumtype.DefaultType
import com.ellarix.common.eventbus.NotificationChallengesRefreshEvent
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.main.databinding.FragmentChallengesChildBinding
import com.ellarix.main.eventbus.ChallengesChildClickEvent
import com.ellarix.main.eventbus.ChallengesInitLoadEvent
import com.ellarix.main.eventbus.NotificationChallengesChildRefreshEvent
import com.ellarix.main.ui.adapter.ChallengesPagerAdapter
import com.ellarix.main.views.ChallengesCommonNavigator
import com.ellarix.main.views.ChallengesSmallIconTitleView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Challenges页面的子页面。
 **/
class ChallengesChildFragment :
    BaseFragment<ChallengesChildViewModel, FragmentChallengesChildBinding>() {
    /**
     * Compared with ChallengesInitLoadEvent.position to decide whether this instance does the
     * first load; the onPageSelected parameter of the same name shadows it.
     */
    var position = 0

    /**
     * conditionType and challengesTabId together identify this fragment's list: results, failures
     * and refresh or click events with other values are ignored. initData overwrites these
     * defaults when arguments exist.
     */
    var conditionType = 2
    var challengesTabId = 0L
    var userId = ""

    /**
     * Id of the current page or of the last clicked challenge; it is the id logged by
     * doBuriedPoint and the page restored after returning from details.
     */
    var clickChallengesId = 0L

    //是否是初始加载
    var isInitLoaded = false

    //是否是从打卡详情界面返回
    var isFromChallengesDetails = false

    //已打点的id集合
    private val hasBuriedList: MutableList<Long> = ArrayList()

    //挑战赛列表
    var challengesList = ArrayList<ChallengeTabsListBean>()
    lateinit var adpater : ChallengesPagerAdapter

    /**
     * Pending delayed impression; cancelling it before starting another means only a page that
     * stays current for the whole delay is logged.
     */
    private var job: Job? = null
    override fun viewModelClass(): Class<ChallengesChildViewModel> =
        ChallengesChildViewModel::class.java

    override fun layoutResource() = com.ellarix.main.R.layout.fragment_challenges_child

    companion object {
        fun newInstance(bundle: Bundle): ChallengesChildFragment {
            val fragment = ChallengesChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun initView() {
        //点击刷新重试
        setLoadSir(dataBinding.refreshLayout, DefaultType.ChallengesTabEmpty)

        //RefreshHeader:SunnyRefreshHeader
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        //刷新监听
        dataBinding.refreshLayout.setOnRefreshListener {
            // Passes false here, whereas the one-time first load in getChallengesInitLoadEvent
            // passes true.
            viewModel.getChallengesTabContent(conditionType, challengesTabId, false)
        }

        //设置 ViewPager 间距
        dataBinding.viewPager1.setPageMargin(AutoSizeUtils.dp2px(context, 16f))
        // Bound once here so the indicator tracks the pager's current page across every navigator
        // and adapter set later.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager1)
    }

    override fun initViewListener() {
        dataBinding.viewPager1.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any exception from the list lookup is swallowed, leaving clickChallengesId unchanged
            // and starting no impression.
            override fun onPageSelected(position: Int) {
                try {
                    clickChallengesId = challengesList[position].id
                    job?.cancel()
                    doBuriedPoint()
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * The id is read after the delay, not at launch. Example: page id 7 is selected, then id 9
     * after 400 ms; the first job is cancelled and id 9 is logged at 1400 ms. Callers cancel job
     * first because this overwrites the field and an older job would keep running.
     */
    fun doBuriedPoint() {
        job = lifecycleScope.launch {
            delay(1000)
            if (hasBuriedList.contains(clickChallengesId)) {
                return@launch
            }
            hasBuriedList.add(clickChallengesId)
            //曝光打点
            val list = ArrayList<BuriedPointEventBean>()
            list.add(BuriedPointEventBean("challenge_id", clickChallengesId.toString()))
            list.add(BuriedPointEventBean("position", "challenge_page"))
            list.add(BuriedPointEventBean("user_id", userId))
            MultiPlatformBuriedPointUtils.buriedPointEvent(Impression.CHALLENGE_IMPRESSION.value, list)
        }
    }

    override fun initData() {
        // The keys read here are the ones the caller must put in the Bundle given to newInstance;
        // without arguments the field defaults stay.
        arguments?.let {
            conditionType = it.getInt("challengesTabConditionType")
            challengesTabId = it.getLong("challengesTabId")
            position = it.getInt("position")
            userId = it.getString(CommonEventEnum.USER_ID.value)?:""
        }
    }

    override fun initDataListener() {
        //打卡子列表
        viewModel.challengesListPage.observe(viewLifecycleOwner) { data ->
            hasBuriedList.clear()
            //过滤
            if (data == null || data.challengesTabId != challengesTabId || data.conditionType != conditionType) {
                // hasBuriedList is already cleared at this point, so even an emission for another
                // tab resets the impression dedup.
                return@observe
            }
            val magicIndicator = dataBinding.magicIndicator
            val commonNavigator = ChallengesCommonNavigator(this@ChallengesChildFragment.context)
            val imgList = ArrayList<String>()
            // One entry per item, in order, with "" for a missing or empty thumbnail, so
            // imgList[index] in getTitleView matches data.list[index].
            for (item in data.list) {
                var url = item?.thumb?.listPic
                if (item.thumb == null || url == null || url.isEmpty()) {
                    url = ""
                }
                imgList.add(url)
            }

            challengesList.clear()
            challengesList.addAll(data.list)
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return data.list.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    val commonPagerTitleView = ChallengesSmallIconTitleView(context)
                    commonPagerTitleView.setBgUrl(imgList[index])
                    commonPagerTitleView.setNormalColor(context.resources.getColor(R.color.home_gray))
                    commonPagerTitleView.setSelectedColor(context.resources.getColor(R.color.white))
                    commonPagerTitleView.setOnClickListener {
                        dataBinding.viewPager1.setCurrentItem(index)
                    }
                    return commonPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }
            })
            // A single challenge, or none, needs no title strip.
            if (data.list.size < 2) {
                dataBinding.magicIndicator.visibility = View.GONE
            } else {
                dataBinding.magicIndicator.visibility = View.VISIBLE
            }
            magicIndicator.setNavigator(commonNavigator)
            // A new adapter over the shared challengesList is set on every result.
            dataBinding.viewPager1.adapter =  ChallengesPagerAdapter(this@ChallengesChildFragment.context, challengesList,conditionType,challengesTabId)

            //如果是从打卡详情界面返回
            if (isFromChallengesDetails) {
                // Stays 0 if clickChallengesId is absent from the new list; with duplicate ids the
                // last match wins.
                var position = 0
                data.list?.forEachIndexed { index, challengeTabsListBean ->
                    if (challengeTabsListBean.id == clickChallengesId) {
                        position = index
                    }
                }
                dataBinding.viewPager1.currentItem = position
            }
            // Reset so later refreshes that do not come from details do not jump to the clicked
            // challenge.
            isFromChallengesDetails = false
            if (challengesList.isNotEmpty()) {
                clickChallengesId = challengesList[dataBinding.viewPager1.currentItem].id
                // Only the shown tab logs its impression; the others log when selected.
                if (isResumed) {
                    job?.cancel()
                    doBuriedPoint()
                }
            }
            dataBinding.refreshLayout.finishRefresh()

            // An empty list shows the empty default page; otherwise the load-state wrapper is
            // switched to the content.
            if (data.list.isNullOrEmpty()) {
                showDefaultPage(DefaultType.ChallengesTabEmpty)
            } else {
                mLoadService?.showSuccess()
            }
        }
        viewModel.challengesListPageFail.observe(viewLifecycleOwner) { data ->
            if (data == null || data.challengesTabId != challengesTabId || data.conditionType != conditionType) {
                return@observe
            }
            // A failure only stops the refresh animation; the previous pages and page state are
            // left as they are.
            dataBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onRetryBtnClick() {
        // Retry here posts NotificationChallengesRefreshEvent rather than reloading only this tab.
        super.onRetryBtnClick()
        //刷新所有
        EventBus.getDefault().post(NotificationChallengesRefreshEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChallengesRefreshEvent(event: NotificationChallengesChildRefreshEvent) {
        //是否是刷新Event对应的列表
        if (conditionType == event.conditionType && challengesTabId == event.challengesTabId) {
            // Must be set before the reload so the result observer knows to restore the page of
            // clickChallengesId.
            isFromChallengesDetails = event.isFromDetails
            viewModel.getChallengesTabContent(conditionType, challengesTabId, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChallengesInitLoadEvent(event: ChallengesInitLoadEvent) {
        // isInitLoaded makes the first load happen at most once per instance, even if the event
        // for this position is posted again.
        if (event .position == position && !isInitLoaded) {
            viewModel.getChallengesTabContent(conditionType, challengesTabId, true)
            isInitLoaded = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChallengesChildClickEvent(event: ChallengesChildClickEvent) {
        //是否是刷新Event对应的列表
        if (conditionType == event.conditionType && challengesTabId == event.challengesTabId) {
            // Remembers the challenge opened from this list so a later refresh with isFromDetails
            // set can return the pager to it.
            clickChallengesId = event.challengesId
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }
}
