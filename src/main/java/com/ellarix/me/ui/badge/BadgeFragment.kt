/*
 * Shows a user's badges in a pull-to-refresh list whose header holds the badge currently displayed
 * on the profile. initView reads uId and BadgeUserInfo from the arguments. It sets isMePage by
 * comparing uId with the stored user's uid. initData reads isMePage to decide whether to also
 * request the recent badge, so initView must have run first. BadgeViewModel LiveData observers
 * fill listBadges and the header. Badge removal and EventBus badge messages trigger the same pair
 * of reloads. A two-step guide overlay keeps appearing until MmkvUtils records that it was
 * dismissed.
 */
package com.ellarix.me.ui.badge

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.constant.EventBusConstant
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentBadgeBinding
import com.example.module_me.databinding.ViewBadgeCurrentlyDisplayedBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.common.binding.loadBadges
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.buriedpointutils.CourseFeaturedBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.BadgeItemAdapter
import com.ellarix.me.adapter.BadgeListItemAdapter
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialog
import com.ellarix.me.views.BadgeListItemDecoration
import com.zhpan.indicator.utils.IndicatorUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BadgeFragment : BaseFragment<BadgeViewModel, MeFragmentBadgeBinding>() {

    /**
     * Inflated in initHeaderView and added to the list adapter; the observers write to it, so it
     * must exist before data arrives.
     */
    private lateinit var headerBinding: ViewBadgeCurrentlyDisplayedBinding

    /**
     * Adapter of the header's own RecyclerView; tapping an item opens BadgeInfoDialog.
     */
    private lateinit var adapterBadge: BadgeItemAdapter

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): BadgeFragment {
            val fragment = BadgeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * User whose badges are listed; stays 0 when the arguments lack uId.
     */
    private var uid = 0L

    /**
     * True only when uid matches the signed-in user's uid. It gates every recent-badge request and
     * keeps the header visible.
     */
    private var isMePage = false

    /**
     * Shared with adapter through setNewInstance, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    var listBadges: ArrayList<BadgeListBean> = ArrayList()

    override fun layoutResource(): Int = R.layout.me_fragment_badge

    override fun viewModelClass(): Class<BadgeViewModel> = BadgeViewModel::class.java

    override fun initView() {

        // userInfo is assigned before adapter is first touched, because the lazy adapter captures
        // userInfo when it is built.
        arguments?.let {
            val bundle = it.getSerializable("user_info")
            if (bundle != null) {
                userInfo = bundle as BadgeUserInfo
            }
            uid = it.getLong("uId", 0L)
            adapter.setBadgeUid(uid)
        }

        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setEnableLoadMore(false)
            // Pull-to-refresh reloads with false. The recent badge reloads only on the user's own
            // page.
            setOnRefreshListener {
                viewModel.getBadgesList(uid, false)
                if (isMePage) {
                    viewModel.getBadgesRecentList()
                }
            }
        }

        dataBinding.recyclerView.run {
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            layoutManager = LinearLayoutManager(context)
            adapter = this@BadgeFragment.adapter
            // Gives listBadges to the adapter as its data, so the observer's in-place updates show
            // up after a notify.
            this@BadgeFragment.adapter.setNewInstance(listBadges)

            addItemDecoration(BadgeListItemDecoration(requireContext()))
        }
        initHeaderView()
        dataBinding.layoutTitle.tvTitle.text =
            StringUtils.getString(com.ellarix.common.R.string.my_badges)
        // If the stored user JSON parses to null, isMePage stays false, while the title and header
        // keep their defaults.
        val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (bean != null) {
            isMePage = bean.uid == uid
            adapter.setMePage(isMePage)
            if (!isMePage) {
                // The name is shortened to fit 160dp before the badges label is added; a null
                // userInfo gives an empty name.
                var title = TextColorClickUtils.restrictText(
                    dataBinding.layoutTitle.tvTitle, userInfo?.name ?: "", IndicatorUtils.dp2px(160f)
                )
                dataBinding.layoutTitle.tvTitle.text =
                    title + " " + StringUtils.getString(com.ellarix.common.R.string.badges)
                headerBinding.root.visibility = View.GONE
            }
        }
    }

    private fun initHeaderView() {
        headerBinding = ViewBadgeCurrentlyDisplayedBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        adapterBadge = BadgeItemAdapter(R.layout.me_layout_badge_item_view, true)
        headerBinding.recyclerView.adapter = adapterBadge

        // Parses the stored user again on each tap and tells the dialog whether the badges belong
        // to the signed-in user.
        adapterBadge.setOnItemClickListener { _, _, position ->
            val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            BadgeInfoDialog(
                uid, adapterBadge.data[position].bid, uid == bean.uid, userInfo
            ).show(requireActivity().supportFragmentManager, "")
        }
        // Removes the badge held in badgeRecentListBean; does nothing until that value has loaded.
        headerBinding.tvRemoveFromProfile.setOnClickListener {
            var bean = viewModel.badgeRecentListBean.value
            bean?.let {
                viewModel.removeUserBadge(it.bid)
            }
        }
        // The header sits above the list items inside adapter.
        adapter.addHeaderView(headerBinding.root)
    }


    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        // The first tap logs a click event and moves to the second guide step. The second tap
        // hides the guide and saves the dismissal, so showHighLight no longer shows it.
        ClickUtils.applySingleDebouncing(dataBinding.firstLayout) {
            CourseFeaturedBuriedPointUtils.meBadgesGuideClick()
            dataBinding.firstLayout.visibility = View.GONE
            dataBinding.secondLayout.visibility = View.VISIBLE
        }

        ClickUtils.applySingleDebouncing(dataBinding.secondLayout) {
            dataBinding.secondLayout.visibility = View.GONE
            MmkvUtils.saveUserBadgeTipsIsTrue()
        }
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.layoutTitle.ivBack.id) {
            requireActivity().finish()
        }
    }

    /**
     * While either guide layer is visible, back is ignored and the user must tap through the
     * guide.
     */
    override fun onBackPressed() {
        if (dataBinding.firstLayout.visibility == View.VISIBLE || dataBinding.secondLayout.visibility == View.VISIBLE) {

        } else {
            requireActivity().finish()
        }
    }

    override fun initData() {
        // The first load passes true; every later reload passes false.
        viewModel.getBadgesList(uid, true)
        if (isMePage) {
            viewModel.getBadgesRecentList()
        }
    }

    override fun initDataListener() {
        // After a removal, the header switches to its empty state at once and both lists reload.
        // BADGE_OPERATION_SUCCESS is then posted, and onMessageEvent answers that message with the
        // same reload.
        viewModel.removeUserBadgeLivedata.observe(viewLifecycleOwner) {
            headerBinding.emptyLayout.visibility = View.VISIBLE
            headerBinding.contentLayout.visibility = View.GONE
            viewModel.getBadgesList(uid, false)
            if (isMePage) {
                viewModel.getBadgesRecentList()
            }
            // 发送消息，通知刷新徽章
            val message = android.os.Message.obtain()
            message.what = EventBusConstant.BADGE_OPERATION_SUCCESS
            EventBus.getDefault().post(message)
        }
        // An empty name means no badge is displayed. The guide check runs only here, so the guide
        // can appear only on the user's own page.
        viewModel.badgeRecentListBean.observe(viewLifecycleOwner) {
            if (TextUtils.isEmpty(it.name)) {
                headerBinding.emptyLayout.visibility = View.VISIBLE
                headerBinding.contentLayout.visibility = View.GONE
            } else {
                headerBinding.emptyLayout.visibility = View.GONE
                headerBinding.contentLayout.visibility = View.VISIBLE
                headerBinding.tvName.text = it.name
                it.image?.let { it1 -> headerBinding.ivBadgeIcon.loadBadges(it1) }
            }
            showHighLight()
        }

        // A null or empty result keeps the previous list on screen; the refresh indicator stops
        // either way.
        viewModel.badgeListBean.observe(viewLifecycleOwner) {
            if (it != null && !it.isEmpty()) {
                listBadges.clear()
                listBadges.addAll(it)
                adapter.notifyDataSetChanged()
            }
            dataBinding.refreshLayout.finishRefresh()
        }
        // A failed load only stops the refresh indicator.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }
    }

    private fun showHighLight() {
        //是否显示引导图
        if (!MmkvUtils.isUserBadgeTips()) {
            // Only the first step is shown here; the user reaches the second step by tapping.
            dataBinding.firstLayout.visibility = View.VISIBLE
        }
    }

    private var userInfo: BadgeUserInfo? = null

    override fun isNeedBackMonitor(): Boolean = true

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Built on first access with the value userInfo holds at that moment.
     */
    val adapter by lazy {
        BadgeListItemAdapter(R.layout.me_layout_badges_list_item_view, requireActivity(), userInfo)
    }

    /**
     * For follow changes, message.obj must be a FollowChangeEvent. Its followType is copied into
     * the userInfo object.
     */
    @Subscribe
    fun onMessageEvent(message: android.os.Message) {
        if (message.what == EventBusConstant.BADGE_OPERATION_SUCCESS) {
            viewModel.getBadgesList(uid, false)
            if (isMePage) {
                viewModel.getBadgesRecentList()
            }
        } else if (message.what == EventBusConstant.BADGE_FOLLOW_SUCCESS) {
            if (userInfo != null) {
                userInfo!!.followType = (message.obj as FollowChangeEvent).followType
            }
        }

    }
}
