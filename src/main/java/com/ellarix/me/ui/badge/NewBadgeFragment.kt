/*
 * Shows a user's badge page: a carousel of recently earned badges, a header with the profile badge
 * and view count, and a tab strip paired with a pager of badge list pages. initData works out
 * whose page it is and requests recent badges only for the signed-in user's own page. Each time
 * the badgeRecentListBean observer fires, it rebuilds the carousel, header, tab titles and pager
 * pages, and badgeDetailList opens a list dialog. Tab clicks set the pager page, and a page change
 * callback forwards pager events back to the indicator, which keeps the two in step.
 */
package com.ellarix.me.ui.badge

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.constant.EventBusConstant
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentNewBadgeBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.eventbus.BadgeNewGoneBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.common.view.BadgeNewTitleView
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.GalleryLayoutManager
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.Transformer
import com.ellarix.me.adapter.NewBadgeRecentlyEarnedAdapter
import com.ellarix.me.bean.TabBadgeBean
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import com.ellarix.me.ui.badgeinfo.BadgeListInfoDialog

import java.util.ArrayList

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewBadgeFragment : BaseFragment<BadgeViewModel, MeFragmentNewBadgeBinding>() {
    /**
     * Set in initData from the "uId" argument, or from the stored own user when that argument is
     * 0; it is passed to every launched activity, list page and dialog.
     */
    private var uid = 0L
    private var userInfo: BadgeUserInfo? = null
    /**
     * Copied from the recent data's bid when the showBid detail request is made, then handed to
     * BadgeListInfoDialog.
     */
    private var wearBid = 0L

    /**
     * True only when the stored own user's uid equals uid; it gates every getBadgesRecent call in
     * this fragment.
     */
    private var isMePage = false
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val recentlyEarnedAdapter by lazy { NewBadgeRecentlyEarnedAdapter(requireContext()) }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_new_badge
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BadgeViewModel::class.java
    }


    override fun initView() {
        BadgesBuriedPointUtils.myBadgesPageView()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.topView)
        initRecentlyEarned()
    }

    private fun initRecentlyEarned() {
        val mManager = GalleryLayoutManager(0)
        mManager.attach(dataBinding.recyclerView)
        mManager.setItemTransformer(Transformer())
        // If the View-all entry becomes selected, the carousel scrolls back one item, so a real
        // badge stays centred; with badges at 0..2 and View-all at 3, selecting 3 scrolls to 2.
        mManager.setOnItemSelectedListener { recyclerView, _, position ->
            val badge = recentlyEarnedAdapter.dataList[position]
            if (badge.isViewAll) {
                mManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position - 1)
            } else {
                // Posting queues the text update on the view's message queue, so it runs after
                // this selection callback returns.
                dataBinding.tvReContent.post {
                    dataBinding.tvName.text = badge.name
                    dataBinding.tvReContent.text =
                        if (badge.recordTime == 0L) ""
                        else DateUtils.getCustomFormatTime(badge.recordTime * 1000, "MM/dd/yyyy") +
                                " " + getString(com.ellarix.common.R.string.badge_eraned)
                }

            }
        }
        // Taps open the View-all screen, ignore the empty placeholder, and open the detail dialog
        // only for the centred badge; any other badge is scrolled to the centre first.
        recentlyEarnedAdapter.setOnItemLickListener { item, position ->
            if (item.isViewAll) {
                BadgesBuriedPointUtils.myBadgesViewallClick()
                RecentlyEarnedBadgeActivity.startActivity(requireContext(), uid)
            } else {
                if (item.isEmpty) {
                    return@setOnItemLickListener
                }
                if (mManager.curSelectedPosition == position) {
                    BadgesBuriedPointUtils.myBadgesIconClick()
                    showBadgeInfoDialog(item.bid)
                } else {
                    mManager.smoothScrollToPosition(dataBinding.recyclerView, RecyclerView.State(), position)
                }
            }
        }
        dataBinding.recyclerView.adapter = recentlyEarnedAdapter
    }

    /**
     * Indexed the same way as the tabs and pager pages; setTabNewGone looks entries up by the
     * pager's currentItem.
     */
    val pageTitleViewList = arrayListOf<BadgeNewTitleView>()
    private fun initTabPageTitleIndex(
        mFramentContainerHelper: FragmentContainerHelper,
        index: Int,
        tabName: TabBadgeBean
    ): BadgeNewTitleView {
        val pageIndicatorTitleView = BadgeNewTitleView(requireContext())

        pageIndicatorTitleView.setNormalColor(
            ColorUtils.getColor(
                com.ellarix.common.R.color.black_alpha30
            )
        )
        pageIndicatorTitleView.setSelectedColor(
            ColorUtils.getColor(
                com.ellarix.common.R.color.color_f64d4d
            )
        )

        pageIndicatorTitleView.setTitle(tabName.tabName)
        pageIndicatorTitleView.setPadding(
            resources
                .getDimension(com.ellarix.common.R.dimen.size_16dp).toInt(), 0, 0, 0
        )
        // The tab shows its "new" marker only when isNew is exactly 1.
        pageIndicatorTitleView.setNewVisible(tabName.isNew == 1)
        // The helper moves the indicator, and the pager jumps without animation; the pager
        // callback then forwards the same selection to the indicator.
        pageIndicatorTitleView.setOnClickListener {
            mFramentContainerHelper.handlePageSelected(index)
            dataBinding.viewPager.setCurrentItem(index, false)
        }
        return pageIndicatorTitleView
    }

    private fun initMagicIndicator(badgeTabList: ArrayList<TabBadgeBean>) {
        // Cleared because the observer can call this repeatedly; getTitleView hands out these
        // prebuilt views instead of creating new ones.
        pageTitleViewList.clear()
        val fragmentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        for (index in badgeTabList.indices) {
            pageTitleViewList.add(initTabPageTitleIndex(fragmentContainerHelper, index, badgeTabList[index]))
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return badgeTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return pageTitleViewList[index]
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                indicator.setXOffset(commonNavigator.resources.getDimension(com.ellarix.common.R.dimen.size_16dp))
                indicator.setMode(2)
                indicator.setLineHeight(AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat())
                indicator.setLineWidth(AutoSizeUtils.dp2px(commonNavigator.context, 16f).toFloat())
                indicator.setRoundRadius(AutoSizeUtils.dp2px(commonNavigator.context, 2f).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setYOffset(AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat())
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
                return indicator
            }
        }
        dataBinding.magicIndicator.setNavigator(commonNavigator)
    }

    var fragments = arrayListOf<Fragment>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun initViewPager(badgeTabList: ArrayList<TabBadgeBean>, equipBId: Long? = null) {
        // Rebuilt on each call; each page gets its tab's detail list, the equipped bid and the
        // recent data's bid.
        fragments.clear()
        for (index in badgeTabList.indices) {
            fragments.add(
                NewBadgeListFragment.newInstance(
                    uid, userInfo, badgeTabList[index].badgeTabDetailList,
                    equipBId, viewModel.badgeRecentListBean.value?.bid
                )
            )
        }

        dataBinding.viewPager.adapter = CommonFragmentPagerAdapter(this, fragments)
        // Keeps every page alive. The coerceAtLeast(1) is needed because ViewPager2 rejects a
        // limit below 1, and with no tabs the size would be 0.
        dataBinding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // Swiping is off, so the page changes only through tab clicks.
        dataBinding.viewPager.isUserInputEnabled = false
        // Unregistering the earlier callback stops repeated calls from stacking callbacks that
        // would each forward the same events to the indicator.
        pageChangeCallback?.let { dataBinding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
        pageChangeCallback = callback
        dataBinding.viewPager.registerOnPageChangeCallback(callback)
    }


    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.myBadgeLayout.setOnClickListener {
            BadgesBuriedPointUtils.myBadgesProfileClick()
            RecentlyEarnedBadgeActivity.startActivity(requireContext(), uid)
        }
        dataBinding.badgeNumLayout.setOnClickListener {
            BadgesBuriedPointUtils.myBadgesViewsClick()
            RecentlyEarnedBadgeActivity.startActivity(requireContext(), uid)
        }
    }

    override fun initData() {
        // Throws if no arguments were set; the keys read here and in the observers are
        // "user_info", "uId" and "showBid".
        val bundle = requireArguments()
        bundle.getSerializable("user_info")?.let {
            userInfo = it as BadgeUserInfo
        }
        uid = bundle.getLong("uId", 0L)
        // If the stored JSON yields no user, uid keeps its argument value and isMePage stays
        // false.
        val own = GsonUtils.fromJson(
            SpUtils.getUserInfo(),
            UserBean::class.java
        )
        own?.let {
            // A uid of 0 means no user was given, so the page shows the signed-in user.
            if (uid == 0L) {
                uid = it.uid
            }
            isMePage = it.uid == uid
        }
        if (isMePage) {
            viewModel.getBadgesRecent()
        }
    }

    override fun initDataListener() {
        viewModel.badgeRecentListBean.observe(viewLifecycleOwner, Observer {
            if (!it.recentlyEarnedList.isNullOrEmpty()) {
                // The list is changed in place, so on a later emission of the same object the
                // check stops a second View-all being added; for example, [A, B] becomes [A, B,
                // ViewAll], and the next pass sees ViewAll last and leaves the list unchanged.
                if (!it.recentlyEarnedList.last().isViewAll && !it.recentlyEarnedList.last().isEmpty) {
                    it.recentlyEarnedList.add(Badge.initViewAll())
                }
            } else {
                // A null or empty list becomes a single empty placeholder, which the tap handler
                // ignores.
                it.recentlyEarnedList = arrayListOf()
                it.recentlyEarnedList.add(Badge.initEmpty())
            }
            recentlyEarnedAdapter.dataList = it.recentlyEarnedList
            recentlyEarnedAdapter.notifyDataSetChanged()
            // An empty name switches the header to the default logo and the "no profile" title.
            if (TextUtils.isEmpty(it.name)) {
                dataBinding.ivTitleLogo.setImageResource(R.drawable.icon_badge_logo_white)
                dataBinding.tvTitle.setText(com.ellarix.common.R.string.badge_notprofile)
            } else {
                dataBinding.tvTitle.setText(com.ellarix.common.R.string.badge_intprofile)
                it.image?.let { image ->
                    dataBinding.ivTitleLogo.loadBadges(image)
                }
            }
            dataBinding.tvBadgeNum.text = getString(com.ellarix.common.R.string.badge_views, it.count)
            initMagicIndicator(it.badgeTabList)
            initViewPager(it.badgeTabList, it.bid)
            // The showBid detail request is made only on the first emission, because this observer
            // runs again after every refresh.
            val showBId = requireArguments().getLong("showBid", 0L)
            if (showBId != 0L && isFirst) {
                wearBid = it.bid
                isFirst = false
                viewModel.getBadgeDetailList(showBId)
            }
            // The guide is shown once, and the saved flag keeps it from appearing again.
            if (!MmkvUtils.getBadgeGuide()) {
                BadgeGuideDialog().show(requireActivity().supportFragmentManager, "")
                MmkvUtils.saveBadgeGuide()
            }
        })
        viewModel.badgeDetailList.observe(viewLifecycleOwner, Observer {
            // No dialog opens when the detail response has no records.
            if (!it.badgeRecordList.isNullOrEmpty()) {
                BadgeListInfoDialog(
                    uid,
                    requireArguments().getLong("showBid", 0L),
                    true,
                    userInfo,
                    wearBid, it,
                    viewModel.badgeRecentListBean.value?.bid
                ).show(
                    requireFragmentManager(),
                    ""
                )
            }
        })
    }

    /**
     * Clears one badge's new flag in the current tab. titlePosition picks the detail group and
     * itemPosition picks the badge within it; the tab's marker is then hidden once no badge in
     * that tab is still new.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabNewGone(bean: BadgeNewGoneBean) {
        val badgeRecentListBean = viewModel.badgeRecentListBean.value?:return
        val nPosition = dataBinding.viewPager.currentItem
        val titleList = badgeRecentListBean.badgeTabList[nPosition].badgeTabDetailList
        val itemPosition = bean.titlePosition
        titleList[itemPosition].badgeRecord[bean.itemPosition].isNew = 0
        // the tab keeps its "new" marker while any of its badges is still new
        var isShow = false
        for (detail in titleList) {
            // The break leaves only the inner loop; the outer loop keeps going, but isShow cannot
            // return to false.
            for (badge in detail.badgeRecord) {
                if (badge.isNew == 1) {
                    isShow = true
                    break
                }
            }
        }
        // This only hides the marker; a marker comes back only when initMagicIndicator rebuilds
        // the titles.
        if (!isShow) {
            pageTitleViewList[nPosition].setNewVisible(false)
        }
    }


    /**
     * Without a threadMode this runs on the posting thread. A successful badge or pendant
     * operation reloads the page, and the observer then rebuilds the tabs and pager.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what == EventBusConstant.BADGE_OPERATION_SUCCESS || message.what == EventBusConstant.GET_PORTRAIT_PENDANT_SUCCESS) {
            if (isMePage) {
                viewModel.getBadgesRecent()
            }
        }
    }


    override fun onViewClickEvent(view: View) {

    }


    /**
     * Set false once the showBid detail request has been made.
     */
    private var isFirst = true

    /**
     * The local user is parsed from storage on each call to decide whether the dialog is for the
     * viewer's own badges; nothing opens until the recent data has loaded.
     */
    private fun showBadgeInfoDialog(bId: Long) {
        val localUser = GsonUtils.fromJson(
            SpUtils.getUserInfo(),
            UserBean::class.java
        )
        viewModel.badgeRecentListBean.value?.let {
            BadgeInfoDialog(
                uid, bId, localUser.uid == uid, badgeUserInfo = userInfo,
            ).show(requireActivity().supportFragmentManager, "")

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = NewBadgeFragment().apply {
            arguments = bundle
        }
    }
}
