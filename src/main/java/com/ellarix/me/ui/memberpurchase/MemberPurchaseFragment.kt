/*
 * Runs the membership purchase screen, which has three parts: a looping banner of intro pages kept
 * in step with a tab indicator, a two-column grid of price combos whose selection sets the
 * description text, and an upgrade button that starts an order. initData reads the "subscription"
 * argument and asks the view model for user info and the combo list. The observers in
 * initDataListener then fill the banner and tabs from commodityComboListBean and the grid from
 * activeSubscriptionList. Banner swipes and tab clicks both go through mFramentContainerHelper.
 * Payment results from GooglePayUtils are paired with the stored order, and a successful purchase
 * ends the activity.
 */
package com.ellarix.me.ui.memberpurchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentMemberPurchaseBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.adapter.MemberPriceAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.binding.loadMemberByGlide
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.bean.pay.Combo
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.Intro
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GooglePayUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.banner.BannerMemberPurchaseAdapter
import com.zhpan.bannerview.BaseBannerAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

class MemberPurchaseFragment :
    BaseFragment<MemberPurchaseViewModel, MeFragmentMemberPurchaseBinding>() {

    companion object {
        /**
         * The bundle becomes the fragment's arguments, and initData reads the "subscription"
         * parcelable from it.
         */
        fun newInstance(bundle: Bundle) = MemberPurchaseFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Created anew by initIndicator. Until then it is null, so page selections routed through it
     * with ?. are dropped.
     */
    var mFramentContainerHelper: FragmentContainerHelper? = null
    /**
     * Only its tradeChannel is read, to decide whether the expiration prompt appears before
     * upgrading.
     */
    var mUserSubscriptionBean: UserSubscriptionBean? = null

    var bannerMemberPurchaseAdapter: BannerMemberPurchaseAdapter =
        BannerMemberPurchaseAdapter()
    var memberPriceAdapter: MemberPriceAdapter = MemberPriceAdapter()

    override fun layoutResource() = R.layout.me_fragment_member_purchase
    override fun viewModelClass() = MemberPurchaseViewModel::class.java

    override fun initView() {
        // Pushes the content down by the status bar height so it does not sit under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parent)
        // Only the grid is prepared here, because the banner and tabs need intros that arrive
        // later through the combo list observer.
        initPriceRecyclerView()
    }

    private fun initBannerViewPager(intros: List<Intro>) {
        val banner = dataBinding.bannerView
        banner.setIndicatorVisibility(View.GONE)
        banner.setIndicatorSlideMode(3)
        banner.setIndicatorSliderColor(
            ColorUtils.getColor(CommonR.color.transparent),
            ColorUtils.getColor(CommonR.color.color_e71e28)
        )
        // Looping is on but auto-play is off, so pages change only by swipe or by a tab click.
        banner.setCanLoop(true)
        banner.setAutoPlay(false)
        // Sends each settled page to the helper so the tab indicator follows swipes.
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mFramentContainerHelper?.handlePageSelected(position)
            }
        })
        // The unchecked cast matches the BaseBannerAdapter<Any> type that setAdapter takes.
        banner.setAdapter(bannerMemberPurchaseAdapter as BaseBannerAdapter<Any>)
        banner.create()
        // Banner pages and tabs are built from the same intros list, so page index N and tab index
        // N describe the same intro.
        dataBinding.bannerView.refreshData(intros)
    }

    private fun initPriceRecyclerView() {
        val mPriceRecyclerView = dataBinding.priceRecyclerView
        // Stores the tapped position and redraws every item so the old highlight clears. It then
        // rereads the description from commodityComboListBean's combos at that index.
        memberPriceAdapter.setOnItemClickListener { adapter, view, position ->
            memberPriceAdapter.selectedPosition = position
            memberPriceAdapter.notifyDataSetChanged()
            val value = viewModel.commodityComboListBean.value
            value?.let {
                refreshPlanInformation(it.combos)
            }
        }
        // Two columns, so combos fill the grid two per row.
        mPriceRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mPriceRecyclerView.adapter = memberPriceAdapter
    }

    fun initIndicator(intros: List<Intro>) {
        // A fresh helper and navigator are built on every call, replacing those from any earlier
        // combo list.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        // One title per intro, so the tab count always equals intros.size.
        val tabNames = mutableListOf<String>()
        intros.forEach {
            tabNames.add(it.title)
        }
        val navigator = CommonNavigator(context)
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = tabNames.size
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 142dp lineWidth whatever the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight =
                    SizeUtils.dp2px(4f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(142f).toFloat() // 线长
                indicator.roundRadius = SizeUtils.dp2px(0f).toFloat() // 圆角半径
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.setColors(ColorUtils.getColor(CommonR.color.color_ee4343)) //线下沿修改，红色
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                //自定义布局
                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val customLayout: View = LayoutInflater.from(context).inflate(
                    CommonR.layout.simple_pager_title_layout,
                    null
                )
                val titleImg = customLayout.findViewById(CommonR.id.title_img) as ImageView
                val titleText = customLayout.findViewById(CommonR.id.title_text) as TextView
                titleImg.setImageResource(CommonR.mipmap.ic_launcher)
                titleText.text = tabNames[index]

                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The index is the tab's own position in intros. The selected tab gets white
                    // text and that intro's selectedIcon loaded by Glide.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleText.setTextColor(ColorUtils.getColor(CommonR.color.white))
                        val selectedIcon = intros[index].selectedIcon
                        titleImg.loadMemberByGlide(selectedIcon)
                    }

                    // The unselected look uses grey text and the intro's unselectedIcon.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
                        val unselectedIcon = intros[index].unselectedIcon
                        titleImg.loadMemberByGlide(unselectedIcon)
                    }

                    // Left empty, so titles do not animate between states and only switch in
                    // onSelected and onDeselected.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean,
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean,
                    ) {
                    }
                })

                // Moves the indicator at once and then the banner. The banner's own onPageSelected
                // then reports the same index to the helper again.
                commonPagerTitleView.setOnClickListener {
                    mFramentContainerHelper?.handlePageSelected(index)
                    dataBinding.bannerView.currentItem = index
                }
                return commonPagerTitleView
            }
        }
        navigator.adapter = commonNavigatorAdapter
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true)
        dataBinding.magicIndicator.navigator = navigator
    }

    fun refreshPage(bean: CommodityComboListBean) {
        // With no intros, the banner and tabs keep whatever they showed before.
        if (bean.intros.isNotEmpty()) {
            initBannerViewPager(bean.intros)
            initIndicator(bean.intros)
        }
    }

    /**
     * Shows the description of the combo at the adapter's selectedPosition. For example, with 3
     * combos and selectedPosition 1 the text becomes combos[1].desc. With selectedPosition 3 the
     * check 2 >= 3 fails and the text stays unchanged.
     */
    fun refreshPlanInformation(combos: List<Combo>) {
        if (combos.isEmpty()) {
            return
        }
        if ((combos.size - 1) >= memberPriceAdapter.selectedPosition) {
            dataBinding.memberPurchaseInstructions.text =
                combos[memberPriceAdapter.selectedPosition].desc
        }
    }

    override fun initViewListener() {
        // Enlarges the close button's touch area by 10dp on each side without changing its look.
        ClickUtils.expandClickArea(dataBinding.close, ConvertUtils.dp2px(10f))
        // The fragment is the listener for both buttons, so clicks reach onViewClickEvent below.
        dataBinding.close.setOnClickListener(this)
        dataBinding.upgradeNow.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
                requireActivity().finish()
            }

            dataBinding.upgradeNow.id -> {
                //跳转专属权益升级
                // 检查mUserSubscriptionBean是否存在，以及tradeChannel是否等于103
                if (mUserSubscriptionBean?.tradeChannel?.toInt() == 103) {
                    // 显示会员到期时间提示对话框
                    DialogUtils.showMemberExpirationTimePromptDialog(
                        requireActivity(),
                        StringUtils.getString(CommonR.string.member_expiration_time_prompt)
                    ) {
                        upgradeNow()
                    }
                } else {
                    upgradeNow()
                }

            }
        }
    }

    /**
     * Returns early without logging or ordering when the view model reports an order to be
     * supplemented. Otherwise it records a purchased event for the selected combo, using comboId 0
     * when it is null, and then creates the order for that same combo.
     */
    fun upgradeNow() {
        if (viewModel.orderToBeSupplement() != null) {
            return
        }
        val item = memberPriceAdapter.getCurrentlySelectedComboInformation()
        PredefinedBuriedPointUtils.purchased(
            item.price,
            PredefinedLogEventEnum.CATEGORY_MEMBERSHIP.value,
            item.comboId ?: 0,
            item.desc, javaClass.simpleName
        )

        viewModel.createOrder(requireActivity(), memberPriceAdapter.getCurrentlySelectedComboInformation())
    }

    override fun initData() {
        arguments?.let {
            // Only the "subscription" key is read. Without arguments the bean stays null and the
            // expiration prompt never shows.
            mUserSubscriptionBean = it.getParcelable<UserSubscriptionBean>("subscription")
        }
        // Both requests only start work here. Their results come back through the observers set in
        // initDataListener.
        viewModel.getUserInformation()
        viewModel.getCommodityComboList()
    }

    override fun initDataListener() {
        // Every emission rebuilds the banner and tabs from scratch via refreshPage.
        viewModel.commodityComboListBean.observe(viewLifecycleOwner) {
            refreshPage(it)
        }
        viewModel.activeSubscriptionList.observe(viewLifecycleOwner) {
            // An empty list hides the fatherTwo section. Otherwise the grid gets the new combos,
            // and the description is refreshed with the selectedPosition kept from before.
            if (it.isNotEmpty()) {
                dataBinding.fatherTwo.visibility = View.VISIBLE
                memberPriceAdapter.setNewInstance(it.toMutableList())
                refreshPlanInformation(it)
            } else {
                dataBinding.fatherTwo.visibility = View.GONE
            }
        }
        // The purchase result is submitted together with the order created earlier. It is dropped
        // when no order exists, and a null result throws at the !! assertion.
        GooglePayUtils.purchaseResult.observe(viewLifecycleOwner) {
            val value = viewModel.orderPurchaseBean.value
            value?.let { orderPurchaseBean ->
                viewModel.submitGoogleTradingCredentials(orderPurchaseBean, it!!)
            }
        }
        // A user cancelling the payment flow is passed to the view model so it can drop the
        // pending payment.
        GooglePayUtils.userCancel.observe(viewLifecycleOwner) {
            viewModel.cancelPayment()
        }
        viewModel.mMemberPurchaseSucceeded.observe(viewLifecycleOwner) {
            // A false value is ignored. A true value posts the refresh event, opens the next
            // screen when mSubscription exists, and closes the activity.
            if (it) {
                // 发送事件通知个人信息页面刷新界面
                EventBus.getDefault().post(UpdateUserInfoEvent())
                viewModel.mSubscription?.let {
                    RrouterMeModuleJump.jumpMemberTranslationActivity(it)
                }
                requireActivity().finish()
            }
        }

        /**
         * 没有可分配的可消耗订阅商品时，直接为当前选中的套餐创建订单
         * */
        viewModel.noAllocationConsumptionSubscription.observe(viewLifecycleOwner) {
            // Orders the current grid selection directly, without the purchased event that
            // upgradeNow logs.
            viewModel.createOrder(requireActivity(), memberPriceAdapter.getCurrentlySelectedComboInformation())
        }

        /**
         * 有可补货的可消耗订阅商品
         * */
        viewModel.pairedConsumableSubscription.observe(viewLifecycleOwner) { subscription ->
            DialogUtils.showMemberSupplementDialog(
                requireActivity()
            ) {
                // Replenishment starts only if the user confirms the dialog; dismissing it does
                // nothing.
                viewModel.initiateReplenishmentProcess(subscription)
            }

        }
    }
}
