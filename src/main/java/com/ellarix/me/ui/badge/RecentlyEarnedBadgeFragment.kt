/*
 * Shows a user's recently earned badges under a collapsing header with avatar, nickname, badge
 * count and the badge currently shown. initData reads the uid, works out whether the viewer is
 * that user, and calls getBadges. The badgeDateLiveData observer then fills the header and
 * replaces the list, while each load-more calls getBadgesRecord and badgeDateListLiveData appends
 * the page. Removing the shown badge posts an EventBus message that onMessageEvent handles with
 * another getBadges, refreshing the whole screen.
 */
package com.ellarix.me.ui.badge

import android.os.Bundle
import android.os.Message
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.constant.EventBusConstant
import com.example.module_me.R
import com.example.module_me.databinding.FragmentRecentlyEarnedBadgeBinding
import com.google.android.material.appbar.AppBarLayout
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.BadgesBuriedPointUtils
import com.ellarix.me.adapter.RecentlyEarnedBadgeAdapter
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RecentlyEarnedBadgeFragment :
    BaseFragment<BadgeViewModel, FragmentRecentlyEarnedBadgeBinding>() {

    private val adapter: RecentlyEarnedBadgeAdapter by lazy { RecentlyEarnedBadgeAdapter(this) }
    private var uid = 0L
    private var userInfo: BadgeUserInfo? = null

    companion object {
        fun newInstance(args: Bundle?): RecentlyEarnedBadgeFragment {
            val fragment = RecentlyEarnedBadgeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_recently_earned_badge
    }

    override fun viewModelClass(): Class<BadgeViewModel> {
        return BadgeViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.topView)
        dataBinding.recyclerView.adapter = adapter
        // Fade in the title bar background as the header scrolls away
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = abs(verticalOffset).toFloat() / resources.getDimension(com.ellarix.common.R.dimen.size_130dp).toInt()
            dataBinding.titleBgView.alpha = alpha
            dataBinding.contentBgView.alpha = alpha
            // At alpha 0.5 or more the ic_back icon and a solid title colour are used; below that,
            // the other arrow icon and a transparent title colour.
            if (alpha >= 0.5) {
                dataBinding.ivBack.setImageResource(com.ellarix.common.R.drawable.ic_back)
                dataBinding.tvTitle.setTextColor(resources.getColor(com.ellarix.common.R.color.color_333333))
            } else {
                dataBinding.ivBack.setImageResource(
                    com.ellarix.common.R.drawable.ic_arrow_back
                )
                dataBinding.tvTitle.setTextColor(
                    resources.getColor(
                        com.luck.picture.lib.R.color.picture_color_transparent
                    )
                )
            }
        })

    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.tvMyBadgeTitle.setOnClickListener {
            viewModel.badgeDateLiveData.value?.let {
                // Only acts when a badge image is shown. On other users' pages this view is GONE,
                // so removal is only reachable on one's own page.
                if (it.image.isNullOrEmpty())
                    return@setOnClickListener
                // The outcome comes back through removeUserBadgeLivedata, whose observer posts the
                // reload event.
                viewModel.removeUserBadge(it.bid)
            }
        }
        dataBinding.ivMyBadge.setOnClickListener {
            viewModel.badgeDateLiveData.value?.let {
                if (it.image.isNullOrEmpty())
                    return@setOnClickListener
                BadgesBuriedPointUtils.recentlyEarnedIconClick()
                // The current user is parsed from the JSON kept by SpUtils and compared with the
                // badge's uid, telling the dialog whether the badge is one's own.
                val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                val dialog = BadgeInfoDialog(
                    uId = it.uid,
                    bId = it.bid,
                    isMe = bean.uid == it.uid,
                    badgeUserInfo = userInfo
                )
                dialog.show(requireActivity().supportFragmentManager, "")
            }
        }
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The next page comes back through badgeDateListLiveData and is appended.
            viewModel.getBadgesRecord(uid)
        }
    }

    /**
     * Set in initData and read by the header observer to decide whether the remove or hint button
     * appears.
     */
    private var isMe = false

    override fun initData() {
        uid = requireArguments().getLong("uid")
        requireArguments().getSerializable("user_info")?.let {
            userInfo = it as BadgeUserInfo
        }
        adapter.uid = uid
        adapter.userInfo = userInfo
        val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // Same stored-JSON comparison as the dialog, here choosing which page-view event is
        // logged.
        isMe = uid == bean.uid
        if (isMe) {
            BadgesBuriedPointUtils.recentlyEarnedPageView()
        } else {
            BadgesBuriedPointUtils.recentlyEarnedOtrPplPageView()
        }
        // getBadges fills the header and the first page; later pages come from getBadgesRecord.
        viewModel.getBadges(uid)
    }

    // 13 is posted after the worn badge is removed; both codes trigger a reload
    @Subscribe
    fun onMessageEvent(message: Message) {
        // Either code reloads the header and list, including the success code this fragment posts
        // itself after a removal.
        if (message.what == EventBusConstant.BADGE_OPERATION_SUCCESS || message.what == EventBusConstant.GET_PORTRAIT_PENDANT_SUCCESS) {
            viewModel.getBadges(uid)
        }
    }

    override fun initDataListener() {

        viewModel.badgeDateListLiveData.observe(viewLifecycleOwner) { bean ->
            adapter.addData(bean.rows)
            // An empty or null page marks the end, so load-more stays off until the header
            // observer calls setNoMoreData(false) after a reload.
            if (bean.rows.isNullOrEmpty()) {
                dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        viewModel.badgeDateLiveData.observe(viewLifecycleOwner) {
            dataBinding.ivAvatar.loadAvatarByGlide(it.avatar)
            dataBinding.tvNickname.text = it.nickname
            dataBinding.tvBadgeNum.text = (it.count).toString()
            adapter.putOnBid = it.bid
            // A fresh header load re-enables load-more after an earlier page reported the end.
            dataBinding.smartRefreshLayout.setNoMoreData(false)
            if (isMe) {
                dataBinding.tvMyBadgeTitle.visibility = View.VISIBLE
                // On one's own page, no image shows a hint on the button in 10dp text, and an
                // image turns it into a remove button in 12dp text.
                if (it.image.isNullOrEmpty()) {
                    dataBinding.ivMyBadge.setImageResource(R.drawable.icon_recently_earned_not_profile)
                    dataBinding.tvMyBadgeTitle.setBackgroundResource(com.ellarix.common.R.drawable.bg_f6784d_shape_8dp)
                    dataBinding.tvMyBadgeTitle.text =
                        getString(com.ellarix.common.R.string.badge_recently_profiletips)
                    dataBinding.tvMyBadgeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
                } else {

                    dataBinding.ivMyBadge.loadBadges(it.image)
                    dataBinding.tvMyBadgeTitle.setText(com.ellarix.common.R.string.btn_badge_remove)
                    dataBinding.tvMyBadgeTitle.setBackgroundResource(com.ellarix.common.R.drawable.bg_f64d4d_line_white_shape_8dp)
                    dataBinding.tvMyBadgeTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)

                }

            } else {
                dataBinding.tvMyBadgeTitle.visibility = View.GONE
                if (it.image.isNullOrEmpty()) {
                    dataBinding.ivMyBadge.setImageResource(R.drawable.icon_recently_earned_not_profile)
                } else {

                    dataBinding.ivMyBadge.loadBadges(it.image)
                }

            }
            // With no first-page rows, the empty layout replaces the list. Otherwise the old rows
            // are cleared first, so a reload after removal does not duplicate them.
            if (it.badgeIndexList?.rows.isNullOrEmpty()) {
                dataBinding.emptyLayout.visibility = View.VISIBLE
                dataBinding.smartRefreshLayout.visibility = View.GONE
            } else {
                dataBinding.emptyLayout.visibility = View.GONE
                dataBinding.smartRefreshLayout.visibility = View.VISIBLE
                adapter.data.clear()
                adapter.addData(it.badgeIndexList?.rows)
            }

        }

        viewModel.removeUserBadgeLivedata.observe(viewLifecycleOwner) {
            // onMessageEvent above handles this code by calling getBadges, so a successful removal
            // refreshes this screen as well as any other subscriber.
            val message = Message.obtain()
            message.what = EventBusConstant.BADGE_OPERATION_SUCCESS
            EventBus.getDefault().post(message)
        }
    }

    override fun onViewClickEvent(view: View) {

    }


}
