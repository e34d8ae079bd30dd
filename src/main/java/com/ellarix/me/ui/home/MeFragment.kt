/*
 * Shows the user's profile page: it fetches a user bean through MeViewModel, binds it into the
 * layout, and fills two menu lists from string arrays. Clicks on menu rows and header views open
 * other screens, and most of them also record a tracking event. The bean is fetched again on
 * pull-to-refresh, on EventBus events and on each resume after the first load; every fetch reaches
 * the page through the meUserBean observer. That observer sets isLoaded, which gates the resume
 * refetch, and stores the points banner's redirect values, which the points click reads later.
 */
package com.ellarix.me.ui.home

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.request.RequestOptions
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentMeBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.MePageLogEventEnum
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.service.SunnyMessageTypeEnum
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.MeIconTabItemAdapter
import com.ellarix.me.adapter.MeTabItemAdapter
import com.ellarix.me.bean.MeTabDetails
import com.ellarix.me.ui.badge.BadgeActivity
import com.ellarix.me.ui.level.LevelActivity
import com.ellarix.me.ui.point.PointActivity
import com.ellarix.me.ui.userprofile.info.UserProfileInfoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<MeViewModel, MeFragmentMeBinding>() {

    /**
     * Stays false until the first bean arrives, so the first onResume does not start a second
     * fetch on top of the one from initData.
     */
    var isLoaded = false
    /**
     * Copied from the latest bean's pointBanner and read only by the points click; it keeps its
     * last value when a bean has no banner, and starts at 0.
     */
    var redirectType = 0
    /**
     * Stored from the same banner as redirectType, at the same time.
     */
    var redirectData: String = ""

    override fun layoutResource(): Int {
        return R.layout.me_fragment_me
    }

    override fun viewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }

    override fun initView() {
        // Pull-to-refresh refetches with false; the spinner is stopped by either observer in
        // initDataListener.
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener { viewModel.getMeUserBean(false) }

        initIconRecyclerView()

        initVerticalRecyclerView()
    }

    private fun initIconRecyclerView() {
        val recyclerView = dataBinding.iconRecyclerView
        // Four columns, so the eight icon entries lay out as two rows of four.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        val adapter = MeIconTabItemAdapter()

        val list: MutableList<MeTabDetails> = mutableListOf()
        // Each string becomes a tab, and its index serves as both tabType and the drawable lookup;
        // the array must have at most eight entries or the index throws IndexOutOfBoundsException,
        // and the click positions below assume this same order.
        recyclerView.resources.getStringArray(CommonR.array.me_icon_tab).forEachIndexed { index, s ->
            list.add(
                MeTabDetails(
                    tabType = index,
                    tabName = s,
                    tabImg = arrayListOf(
                        R.drawable.me_icon_tab_plan,
                        R.drawable.me_icon_my_favorites,
                        R.drawable.me_icon_my_equipment,
                        R.drawable.me_icon_my_challenges,
                        R.drawable.me_icon_google_health,
                        R.drawable.me_icon_training_history,
                        R.drawable.me_icon_shop,
                        R.drawable.me_icon_support_equipment,
                    )[index]
                )
            )
        }
        adapter.setNewInstance(list)

        // Positions follow the string array order; position 4 opens the data sync screen without
        // logging a tracking event, and positions past 7 do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // Navigates by ARouter path string, so the route must be registered by the
                    // module that owns that screen.
                    ARouter.getInstance().build("/course/WorkoutPlanActivity").navigation()
                    MePageBuriedPointUtils.myPlanClick()
                }

                1 -> {
                    CourseListJumpUtils.goCollectionList()
                    MePageBuriedPointUtils.favsClick()
                }

                2 -> {
                    RrouterMeModuleJump.jumpMyEquipmentActivity()
                    MePageBuriedPointUtils.myEqpClick()
                }

                3 -> {
                    RrouterMeModuleJump.jumpMyChallengesRecord()
                    MePageBuriedPointUtils.myChallengesClick()
                }

                4 -> {
                    RrouterMeModuleJump.jumpDataSyncActivity()
                }

                5 -> {
                    RrouterMeModuleJump.jumpTrainingHistoryActivity()
                    MePageBuriedPointUtils.trainingHistoryClick()
                }

                // Positions 6 and 7 open fixed web pages with campaign query parameters through
                // the shared web activity.
                6 -> {
                    RrouterLoginModuleJump.jumpWebActivity("https://vendor.example/?utm_source=mobileapp&utm_medium=shop&utm_campaign=web_traffic")
                    MePageBuriedPointUtils.shopClick()
                }

                7 -> {
                    RrouterLoginModuleJump.jumpWebActivity("https://vendor.example/pages/app-faq?utm_source=mobileapp&utm_medium=FAQs&utm_campaign=web_traffic")
                    MePageBuriedPointUtils.faqsClick()
                }
            }
        }
        recyclerView.adapter = adapter
    }

    private fun initVerticalRecyclerView() {
        val recyclerView = dataBinding.recyclerView
        // Vertical list of the four secondary menu rows under the icon grid.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = MeTabItemAdapter(R.layout.me_layout_item_view)
        // Positions match the me_tab array order; positions 2 and 3 navigate without a tracking
        // event.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    RrouterLoginModuleJump.jumpBeginnerGuide()
                    MePageBuriedPointUtils.guideClick()
                }

                1 -> {
                    RrouterLoginModuleJump.jumpSupportEquipment()
                    MePageBuriedPointUtils.supportedEqpClick()
                }

                2 -> RrouterLoginModuleJump.jumpSupportUs()

                3 -> RrouterMeModuleJump.jumpSettingsActivity()
            }
        }
        // The adapter is attached before it has data; setNewInstance below delivers the rows after
        // that.
        recyclerView.adapter = adapter

        val list: MutableList<MeTabDetails> = mutableListOf()
        // Only four drawables exist, so the me_tab array must have no more than four entries.
        recyclerView.resources.getStringArray(CommonR.array.me_tab).forEachIndexed { index, s ->
            list.add(
                MeTabDetails(
                    tabType = index,
                    tabName = s,
                    tabImg = arrayListOf(
                        R.drawable.me_tab_guide,
                        R.drawable.me_tab_support_equipment,
                        R.drawable.me_tab_us,
                        R.drawable.me_tab_settings,
                    )[index]
                )
            )
        }
        adapter.setNewInstance(list)
    }

    override fun initViewListener() {
        // Single debouncing drops rapid repeat taps, and this fragment is the listener for every
        // registered view.
        ClickUtils.applySingleDebouncing(dataBinding.weightsShadowLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.calorieShadowLayout, this)
        ClickUtils.applySingleDebouncing(dataBinding.icHeadReturn, this)
        ClickUtils.applySingleDebouncing(dataBinding.cIVPicture, this)
        ClickUtils.applySingleDebouncing(dataBinding.personalDetailsBackground, this)
        ClickUtils.applySingleDebouncing(dataBinding.rlLevel, this)
        ClickUtils.applySingleDebouncing(dataBinding.llBadge, this)
        ClickUtils.applySingleDebouncing(dataBinding.llRank, this)
        ClickUtils.applySingleDebouncing(dataBinding.llPoints, this)
        ClickUtils.applySingleDebouncing(dataBinding.llBadge, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivGoCalendar, this)
        // Enlarges the small icon's touch target by 10 dp, converted to pixels for the current
        // screen density.
        ClickUtils.expandClickArea(dataBinding.ivGoCalendar, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.ivMessage, this)
        ClickUtils.expandClickArea(dataBinding.ivMessage, ConvertUtils.dp2px(10f))
        ClickUtils.applySingleDebouncing(dataBinding.memberCl, this)
        ClickUtils.applySingleDebouncing(dataBinding.purchaseOrder, this)
        ClickUtils.expandClickArea(dataBinding.purchaseOrder, ConvertUtils.dp2px(10f))
    }

    override fun onViewClickEvent(view: View) {
        // Dispatches by comparing the clicked view's id with each binding view's id, so every view
        // handled here must also be registered above.
        when (view.id) {
            dataBinding.ivGoCalendar.id -> {
                ARouter.getInstance().build("/course/CalendarActivity").navigation()
                MePageBuriedPointUtils.calendarClick()
            }

            dataBinding.ivMessage.id -> {
                ARouter.getInstance().build("/home/MessageActivity").navigation()
                MePageBuriedPointUtils.notificationsClick()
            }

            dataBinding.llBadge.id -> {
                BadgeActivity.startActivity(requireContext())
                MePageBuriedPointUtils.myBadgesClick()
            }

            dataBinding.rlLevel.id -> {
                LevelActivity.startActivity(requireContext())
                MePageBuriedPointUtils.myLevelClick()
            }

            dataBinding.llPoints.id -> {
                // The credit event is logged only when the last loaded banner's redirectType
                // equals MY_POINTS; PointActivity opens either way.
                when (redirectType) {
                    //积分
                    SunnyMessageTypeEnum.MY_POINTS.value -> {
                        logEvent(MePageLogEventEnum.ME_PAGE_CREDIT.value)
                    }
                }
                PointActivity.startActivity(requireContext())
            }

            dataBinding.cIVPicture.id,
            dataBinding.tvUserName.id,
            dataBinding.icHeadReturn.id,
            dataBinding.personalDetailsBackground.id,
            -> {
                // When the bean or its user is still null, no page opens, but the social profile
                // event is still logged.
                viewModel.meUserBean.value?.user?.let { user ->
                    MeModuleJumpUtils.goPeoplePage(user.type, user.uid)
                }
                MePageBuriedPointUtils.socialProfileClick()
            }

            dataBinding.llRank.id -> {
                RrouterMeModuleJump.jumpRankingActivity()
                MePageBuriedPointUtils.rankingClick()
            }

            dataBinding.calorieShadowLayout.id -> {
                // Logs two events for this tap: one through logEvent and one through the page
                // tracking helper.
                logEvent(MePageLogEventEnum.ME_PAGE_OVERVIEW.value)
                RrouterMeModuleJump.jumpWorkoutOverviewActivity()
                MePageBuriedPointUtils.myRewardsClick()
            }

            dataBinding.weightsShadowLayout.id -> {
                UserProfileInfoActivity.startActivity(requireContext())
            }

            dataBinding.purchaseOrder.id -> {
                RrouterMeModuleJump.jumpPurchaseOrderRecordActivity()
            }

            dataBinding.memberCl.id -> {
                // With no subscription loaded, this tap does nothing.
                viewModel.meUserBean.value?.subscription?.run {
                    if (vip == 1) {
                        // A VIP (vip == 1) goes to the member screen, which receives the
                        // subscription object itself.
                        RrouterMeModuleJump.jumpMemberTranslationActivity(this)
                    } else {
                        //这里跳转点数折扣购买
                        val pointsRedeem = viewModel.meUserBean.value?.pointsRedeem
                        // When points redemption is available, its redirectUrl opens instead, and
                        // the return leaves onViewClickEvent so the purchase screen is skipped.
                        if (pointsRedeem != null && pointsRedeem.available) {
                            RrouterLoginModuleJump.jumpUniversalH5(pointsRedeem.redirectUrl)
                            return
                        }
                        RrouterMeModuleJump.jumpMemberPurchaseActivity()
                    }
                }
            }
        }
    }

    override fun initData() {
        // The first fetch uses the method's default argument, while every later refetch in this
        // class passes false.
        viewModel.getMeUserBean()
    }

    override fun initDataListener() {
        // Each emission ends any running refresh and redraws the whole header from the new bean.
        viewModel.meUserBean.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            // For example, exp 1200 shows as "1200 " followed by the localized exp string.
            dataBinding.rlLevel.setExp("${it.exp} ${StringUtils.getString(CommonR.string.exp)}")
            val options = RequestOptions()
                .placeholder(CommonR.drawable.me_home_banner_bg)
                .fallback(CommonR.drawable.me_home_banner_bg)
                .error(CommonR.drawable.me_home_banner_bg)

            // Only the value 1 shows the new-message icon; 0 or any other value shows the empty
            // one.
            if (it.isMessageLight == 1) {
                dataBinding.ivMessage.setBackgroundResource(CommonR.drawable.home_message_have_new)
            } else {
                dataBinding.ivMessage.setBackgroundResource(CommonR.drawable.home_message_empty_new)
            }

            // A null banner leaves redirectType and redirectData at their previous values.
            it.pointBanner?.let { pointBanner ->
                redirectType = pointBanner.redirectType
                redirectData = pointBanner.redirectData
            }

            dataBinding.meUserBeanViewModel = it
            // Runs the pending layout binding now instead of on the next frame, so the layout
            // expressions run before the direct view changes below.
            dataBinding.executePendingBindings()

            // From now on onResume refetches, so the page stays current when the user comes back
            // from other screens.
            isLoaded = true
            dataBinding.rlLevel.setPageUsageMode(1)

            // A null subscription leaves the member views in their last state.
            it.subscription?.apply {
                // All three member views are hidden first and then shown again per case, so a
                // change between emissions, such as VIP to non-VIP, leaves none of them visible by
                // mistake.
                dataBinding.sunnyfitExplain.visibility = View.GONE
                dataBinding.memberButton.visibility = View.GONE
                dataBinding.memberArrow.visibility = View.GONE

                // A VIP gets a 3 dp avatar border, the member title and the arrow, while the
                // button and explanation stay hidden.
                if (this.vip == 1) {
                    dataBinding.cIVPicture.setBorderWidth(SizeUtils.dp2px(3f))
                    dataBinding.icMember.visibility = View.GONE
                    dataBinding.sunnyfitPro.text =
                        StringUtils.getString(CommonR.string.sunnyfit_pro_member)
                    dataBinding.memberArrow.visibility = View.VISIBLE
                } else {
                    // A non-VIP starts from the "get pro" state: no border, explanation shown, and
                    // a button with white text on the de9c76 background.
                    dataBinding.cIVPicture.setBorderWidth(0)
                    dataBinding.icMember.visibility = View.GONE
                    dataBinding.sunnyfitPro.text = StringUtils.getString(CommonR.string.sunnyfit_pro)
                    dataBinding.sunnyfitExplain.visibility = View.VISIBLE
                    dataBinding.memberButton.visibility = View.VISIBLE
                    dataBinding.memberButton.setTextColor(ColorUtils.getColor(CommonR.color.white))
                    dataBinding.memberButton.text = StringUtils.getString(CommonR.string.get_pro)
                    dataBinding.memberButton.setBackgroundResource(CommonR.drawable.bg_de9c76_shape_8)

                    // Statuses 102, 103 and 104 replace that state with a grey button that shows
                    // expired, cancelled or paused, plus the member title, and hide the
                    // explanation; any other status keeps "get pro".
                    when (status) {
                        102 -> {//EXPIRED
                            dataBinding.sunnyfitPro.text =
                                StringUtils.getString(CommonR.string.sunnyfit_pro_member)
                            dataBinding.memberButton.text = StringUtils.getString(CommonR.string.expired)
                            dataBinding.memberButton.setTextColor(ColorUtils.getColor(CommonR.color.white))
                            dataBinding.memberButton.setBackgroundResource(CommonR.drawable.bg_788495_shape_8)
                            dataBinding.sunnyfitExplain.visibility = View.GONE
                        }

                        103 -> {//cancelled
                            dataBinding.sunnyfitPro.text =
                                StringUtils.getString(CommonR.string.sunnyfit_pro_member)
                            dataBinding.memberButton.text = StringUtils.getString(CommonR.string.cancelled)
                            dataBinding.memberButton.setTextColor(ColorUtils.getColor(CommonR.color.white))
                            dataBinding.memberButton.setBackgroundResource(CommonR.drawable.bg_788495_shape_8)
                            dataBinding.sunnyfitExplain.visibility = View.GONE
                        }

                        104 -> {//paused
                            dataBinding.sunnyfitPro.text =
                                StringUtils.getString(CommonR.string.sunnyfit_pro_member)
                            dataBinding.memberButton.text = StringUtils.getString(CommonR.string.pause)
                            dataBinding.memberButton.setTextColor(ColorUtils.getColor(CommonR.color.white))
                            dataBinding.memberButton.setBackgroundResource(CommonR.drawable.bg_788495_shape_8)
                            dataBinding.sunnyfitExplain.visibility = View.GONE
                        }
                    }
                }
            }

            val unitType = it.unitType
            val decimalCount = it.decimalCount
            val weight = it.weight
            // unitType 1 passes the weight to gramsToKilogramsStr and shows kg, and 2 formats it
            // with getWeightPound and shows lbs, each with decimalCount digits; any other value
            // leaves the previous weight text in place.
            when (unitType) {
                1 -> {
                    dataBinding.weightsValue.text = UnitUtils.gramsToKilogramsStr(weight, decimalCount)
                    dataBinding.weightsUnit.text = "kg"
                }

                2 -> {
                    dataBinding.weightsValue.text = UnitUtils.getWeightPound(weight, decimalCount)
                    dataBinding.weightsUnit.text = "lbs"
                }
            }

            val weightTime = it.weightTime
            // The hint under the weight comes from countDayDifHint applied to weightTime.
            dataBinding.weightsWeek.text = TimeEnhanceUtils.countDayDifHint(weightTime)
        }

        // Stops the refresh spinner whenever this flag emits, apart from meUserBean, so a
        // pull-to-refresh still ends when no new bean is delivered.
        viewModel.isFinishedLoad.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Delivered on the main thread; any user info update refetches the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        viewModel.getMeUserBean(false)
    }

    /**
     * With no threadMode set, EventBus runs this on the posting thread; only message codes 13 and
     * 14 cause a refetch, and all others are ignored.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        when (message.what) {
            13, 14 -> viewModel.getMeUserBean(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registering here and unregistering in onDestroyView ties event delivery to the
        // fragment's view, so the handlers never touch the binding after the view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, which initData already covers, and refetches on every later one.
        if (isLoaded) {
            viewModel.getMeUserBean(false)
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all its data comes from the view model after
         * creation.
         */
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }
}
