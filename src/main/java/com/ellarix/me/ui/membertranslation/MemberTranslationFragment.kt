/*
 * Shows a member's current subscription in a hand-inflated header that sits inside a RecyclerView
 * as its header. The header is filled from the subscription passed in the arguments and from the
 * cached user profile. The fragment then asks the view model for the combo list and renders the
 * result. Each result builds a banner of intros and a tab indicator, which a
 * FragmentContainerHelper keeps in step. It also shows the plan description and discount of the
 * combo matching memberPackageId. Renewing hands the subscription to the purchase screen and
 * closes this one.
 */
package com.ellarix.me.ui.membertranslation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentMemberTranslationBinding
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadMemberByGlide
import com.ellarix.common.databinding.AdapterMemberTranslationHeadBinding
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.Intro
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.SpUtils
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

class MemberTranslationFragment : BaseFragment<MemberTranslationViewModel, MeFragmentMemberTranslationBinding>() {

    companion object {
        /**
         * Stores the bundle as the fragment's arguments; initData later reads the "subscription"
         * parcelable from it.
         */
        fun newInstance(bundle: Bundle): MemberTranslationFragment {
            val memberTranslationFragment = MemberTranslationFragment()
            memberTranslationFragment.arguments = bundle
            return memberTranslationFragment
        }
    }

    /**
     * Set by getHeaderView during initView; initViewListener, initData and every later header
     * update dereference it, so they would throw if run before initView.
     */
    lateinit var headerDatabinding: AdapterMemberTranslationHeadBinding
    /**
     * Null until initIndicator runs, so the safe calls ignore banner page changes made before the
     * indicator exists.
     */
    var mFramentContainerHelper: FragmentContainerHelper? = null
    var mUserSubscriptionBean: UserSubscriptionBean? = null
    /**
     * One adapter instance, reused by every initBannerViewPager call.
     */
    var bannerMemberPurchaseAdapter = BannerMemberPurchaseAdapter()
    /**
     * Combo id of the current subscription, "0" unless the subscription carries an outComboId;
     * refreshPlanInformation matches combos against it.
     */
    var memberPackageId = "0"

    override fun layoutResource(): Int {
        return R.layout.me_fragment_member_translation
    }

    override fun viewModelClass(): Class<MemberTranslationViewModel> {
        return MemberTranslationViewModel::class.java
    }

    private fun getHeaderView(): View {
        // Inflated without a parent and not attached, because the list adapter adds it as a header
        // view.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.ellarix.common.R.layout.adapter_member_translation_head,
            null,
            false
        )
        // Ties the header's data binding to the view lifecycle, so observed values stop updating
        // once the fragment's view is destroyed.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val areaCodeList = AreaCodeListAdapter()
            // The header is the only content added here, so it scrolls inside the list rather than
            // sitting above it.
            areaCodeList.addHeaderView(getHeaderView())
            adapter = areaCodeList
        }
    }

    override fun initView() {
        // Pushes the page's parent down by the status bar height so the content is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parent)
        initRecyclerView()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        headerDatabinding.renew.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> requireActivity().finish()
            headerDatabinding.renew.id -> {
                // Forwards the possibly null subscription to the purchase screen and finishes this
                // one, so pressing back there does not return here.
                RrouterMeModuleJump.jumpMemberPurchaseActivity(mUserSubscriptionBean)
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // Without arguments the header keeps its layout defaults, but the combo list is still
        // requested below.
        arguments?.let { arguments ->
            mUserSubscriptionBean = arguments.getParcelable<UserSubscriptionBean>("subscription")
            // Shows the expire_time string, a colon, and the millisecond timestamp formatted as
            // month-day-year; skipped when expiresDate is null.
            mUserSubscriptionBean?.expiresDate?.let {
                headerDatabinding.time.text =
                    StringUtils.getString(com.ellarix.common.R.string.expire_time) + ":" + TimeUtils.millis2String(
                        it,
                        "MM-dd-yyyy"
                    )
            }
            // Keeps the default "0" when the subscription or its outComboId is null.
            mUserSubscriptionBean?.outComboId?.let {
                memberPackageId = it
            }
            // The profile comes from cached user-info JSON, not from the arguments; a null result
            // leaves the avatar and name untouched.
            val userBean =
                GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
            userBean?.apply {
                avatar?.let {
                    headerDatabinding.circleImageView.loadAvatarByGlide(it)
                }
                // Assigned even when nickname is null, which shows an empty name.
                headerDatabinding.name.text = nickname
            }
        }
        // Runs whether or not arguments exist; the result arrives through commodityComboListBean,
        // observed in initDataListener.
        viewModel.getCommodityComboList()
    }

    override fun initDataListener() {
        viewModel.commodityComboListBean.observe(viewLifecycleOwner) {
            // Asserts non-null, so a null value posted to the LiveData throws here.
            refreshPage(it!!)
        }
    }

    fun refreshPage(it: CommodityComboListBean) {
        // With no intros, the banner and tab indicator are left unbuilt, but plan information is
        // still refreshed below.
        if (it.intros.isNotEmpty()) {
            initBannerViewPager(it.intros)
            initIndicator(it.intros)
        }
        refreshPlanInformation(it)
    }

    /**
     * 初始化 BannerViewPager
     */
    private fun initBannerViewPager(intros: List<Intro>) {
        with(headerDatabinding.bannerView) {
            // The banner's own indicator is hidden; the tabs built in initIndicator show the
            // position instead.
            setIndicatorVisibility(View.GONE)
            setIndicatorSlideMode(3)
            setIndicatorSliderColor(
                ColorUtils.getColor(com.ellarix.common.R.color.transparent),
                ColorUtils.getColor(com.ellarix.common.R.color.color_e71e28)
            )
            setCanLoop(true)
            setAutoPlay(false)
            // Passes each selected banner page to the helper so the highlighted tab follows
            // swipes.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mFramentContainerHelper?.handlePageSelected(position)
                }
            })
            setAdapter(bannerMemberPurchaseAdapter as BaseBannerAdapter<Any>)
            // All configuration is set before create(), and the pages are supplied afterwards
            // through refreshData with the intros list.
            create()
        }
        headerDatabinding.bannerView.refreshData(intros)
    }

    /**
     * 初始化指示器
     */
    fun initIndicator(intros: List<Intro>) {
        // Replaces any earlier helper, so page selections go to the indicator built in this call.
        mFramentContainerHelper = FragmentContainerHelper(headerDatabinding.magicIndicator)
        // One tab title per intro, in the same order, so tab index i matches banner page i and
        // intros[i].
        val tabNames: MutableList<String> = ArrayList<String>()
        for (intro in intros) {
            tabNames.add(intro.title)
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                val customLayout: View = LayoutInflater.from(context)
                    .inflate(com.ellarix.common.R.layout.simple_pager_title_layout, null)
                val titleImg =
                    customLayout.findViewById<ImageView>(com.ellarix.common.R.id.title_img)
                val titleText =
                    customLayout.findViewById<TextView>(com.ellarix.common.R.id.title_text)
                // Placeholder icon until the listener below loads the selected or unselected icon
                // for this tab.
                titleImg.setImageResource(com.ellarix.common.R.mipmap.ic_launcher)
                titleText.text = tabNames[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // A selected tab gets white text and its intro's selectedIcon; a
                            // deselected tab reverts to the grey color and its unselectedIcon.
                            titleText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
                            val selectedIcon = intros[index].selectedIcon
                            titleImg.loadMemberByGlide(selectedIcon)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
                            val unSelectedIcon = intros[index].unselectedIcon
                            titleImg.loadMemberByGlide(unSelectedIcon)
                        }

                        // Swipe progress is not animated; only the selected and deselected states
                        // change the title.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                // A tap selects the tab and moves the banner to the same index; the banner's page
                // callback then reports the selection to the helper again.
                commonPagerTitleView.setOnClickListener {
                    mFramentContainerHelper?.handlePageSelected(index)
                    headerDatabinding.bannerView.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 142dp, 4dp high, with
                // square corners and no vertical offset.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(142f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(0f).toFloat()
                // The accelerating start and decelerating end make the line's two edges move at
                // different rates while sliding between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 0.0).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }
        }
        // Adjust mode divides the indicator width evenly among the tabs instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        headerDatabinding.magicIndicator.navigator = commonNavigator
    }

    fun refreshPlanInformation(it: CommodityComboListBean) {
        // An empty combo list leaves the header's plan text as it was.
        if (it.combos.isNotEmpty()) {
            // If several combos share the outComboId equal to memberPackageId, the last one is
            // used.
            val idx = it.combos.indexOfLast { it2 ->
                it2.outComboId == memberPackageId
            }
            if (idx != -1) {
                headerDatabinding.memberPurchaseInstructions.text = it.combos[idx].desc
                val discount = it.combos[idx].discount
                // A positive discount is shown as its string form, then "% " and the
                // member_purchase_instructions_value string, so 20 gives "20% …"; zero or below
                // hides the label.
                if (discount > 0) {
                    headerDatabinding.memberPurchaseInstructionsValue.visibility = View.VISIBLE
                    headerDatabinding.memberPurchaseInstructionsValue.text =
                        discount.toString() + "% " + StringUtils.getString(com.ellarix.common.R.string.member_purchase_instructions_value)
                } else {
                    headerDatabinding.memberPurchaseInstructionsValue.visibility = View.GONE
                }
            } else {
                // When no combo matches, the first combo's description is shown without any
                // discount label.
                headerDatabinding.memberPurchaseInstructions.text = it.combos[0].desc
                headerDatabinding.memberPurchaseInstructionsValue.visibility = View.GONE
            }
        }
    }
}
