/*
 * Supplies a home-list card that shows three fragment pages (today's tasks, current plan,
 * challenges) in a ViewPager2, switched only by tab titles in a MagicIndicator. Each full bind
 * rebuilds the page list from an ActionableTasksCardBean, reattaches the single pager adapter,
 * replaces the page-change callback kept in the pager's tag and rebuilds the tab navigator. The
 * callback forwards scroll events to the indicator, logs a tracking event per tab and stores the
 * selected page in tabIndex, which the next bind restores. A partial bind with the "show_guide"
 * payload moves to the first page and shows a highlight guide over the pager.
 */
package com.ellarix.home.adapter.tabadapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.buriedpointutils.BeginnerGuideBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.common.view.indicator1.HomePagerIndicator
import com.ellarix.common.view.indicator1.HomePagerTitleView
import com.ellarix.home.R
import com.ellarix.home.bean.ActionableTasksCardBean
import com.ellarix.home.databinding.HomeLayoutActionableTasksCardViewBinding
import com.ellarix.home.ui.actionabletasks.CurrnetPlanFragment
import com.ellarix.home.ui.actionabletasks.TasksChallengesFragment
import com.ellarix.home.ui.actionabletasks.TodayTasksFragment
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.getDp
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * description 首页-任务卡（今日任务/当前计划/挑战）
 */
class ActionableTasksCardProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * Holds the three pages built in convert, in the same order as the tab titles and the 0/1/2
     * cases in onPageSelected.
     */
    private val fragments = ArrayList<Fragment>()
    private var fragmentPagerAdapter =
        CommonFragmentPagerAdapter(fragment, fragments)

    // 显示哪个页面
    var tabIndex = 0

    override fun getItemViewType(): Int {
        // The multi-type adapter picks a provider by this value, so it must differ from the types
        // of the other providers registered with it.
        return 15
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_actionable_tasks_card_view
    }

    // 局部刷新，payload为show_guide时显示引导
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only the first payload is checked; any other payload falls through to the base handling
        // and leaves the guide hidden.
        if (payloads.isNotEmpty() && payloads[0] == "show_guide") {
            val mBinding = helper.getBinding<HomeLayoutActionableTasksCardViewBinding>()
            // If no binding exists, nothing is scheduled. Moving to page 0 first means the
            // highlighted pager shows today's tasks when the guide appears about 100 ms later.
            mBinding?.viewPager2?.postDelayed({
                mBinding.viewPager2.currentItem = 0
                showTrainingPlanGuideStep1()
            }, 100)
        }
    }

    /**
     * 显示训练计划引导弹窗（第1步）
     * 指向viewPager2
     */
    private fun showTrainingPlanGuideStep1() {
        // The guide is tied to the hosting fragment and finds its target by R.id.viewPager2.
        // Dismissing it logs false and tapping the mask logs true, and the back key is left to the
        // host.
        HighlightPro.with(fragment)
            .setHighlightParameter {
                val tipsView: View = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.home_training_plan_guide_tips, null)
                // The tips layout is anchored to the highlight's bottom-start with 8 dp margins.
                // The rectangle uses 12 dp values, a horizontal padding of -8 dp and a vertical
                // padding of 8 dp.
                HighlightParameter.Builder()
                    // 高亮View
                    .setHighlightViewId(R.id.viewPager2)
                    // 高亮形状
                    .setHighlightShape(RectangleShapeUtils.getRectShape(12f.getDp(), 12f.getDp(), 12f.getDp()))
                    .setHighlightHorizontalPadding((-8f).getDp())
                    .setHighlightVerticalPadding(8f.getDp())
                    // tips View
                    .setTipsView(tipsView)
                    // 约束
                    .setConstraints(Constraints.StartToStartOfHighlight + Constraints.BottomToBottomOfHighlight)
                    // tips边距
                    .setMarginOffset(MarginOffset(8.getDp(), 8.getDp(), 0, 8.getDp()))
                    .build()
            }
            // 容器背景色
            .setBackgroundColor(Color.parseColor("#66000000"))
            .setOnDismissCallback {
                // 引导弹窗消失时，立即埋点
                BeginnerGuideBuriedPointUtils.guideHomeAddPlanClick(false)
            }.setOnMaskViewClickCallback {
                // 引导弹窗遮罩点击时，立即埋点
                BeginnerGuideBuriedPointUtils.guideHomeAddPlanClick(true)
            }
            // 不拦截返回事件
            .interceptBackPressed(false)
            .show()
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Binding once per holder lets convert fetch the binding through getBinding and return
        // early when it is absent.
        val mBinding = DataBindingUtil.bind<HomeLayoutActionableTasksCardViewBinding>(viewHolder.itemView)
        mBinding?.viewPager2?.apply {
            // A limit of 3 keeps all three pages alive. With user input disabled, pages change
            // only through tab clicks, the guide step or setCurrentItem.
            offscreenPageLimit = 3
            isUserInputEnabled = false
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding =
            helper.getBinding<HomeLayoutActionableTasksCardViewBinding>() ?: return
        // The cast throws if this provider is bound to any item other than an
        // ActionableTasksCardBean.
        item as ActionableTasksCardBean
        // Every full bind discards the previous pages and creates three new fragment instances
        // from the current bean.
        fragments.clear()
        fragments.add(TodayTasksFragment.newInstance(item.todayTask))
        fragments.add(CurrnetPlanFragment.newInstance(item.dailyPlan))
        fragments.add(TasksChallengesFragment.newInstance(item.challengesCard))
        mBinding.viewPager2.adapter = fragmentPagerAdapter
        (mBinding.viewPager2.getTag(R.id.viewPager2) as? ViewPager2.OnPageChangeCallback)?.let {
            mBinding.viewPager2.unregisterOnPageChangeCallback(it)
        }
        val pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            /**
             * 页面正在滑动
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            /**
             * 页面切换结束
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.magicIndicator.onPageSelected(position)
                // The selected page is remembered on the provider, so a later bind of this card
                // reopens the same tab.
                tabIndex = position
                when (tabIndex) {
                    0 -> {
                        HomeBuriedPointUtils.homeActionTaksTodayTasksTabClick()
                    }

                    1 -> {
                        HomeBuriedPointUtils.homeActionTaksCurrentPlanClick()
                    }

                    2 -> {
                        HomeBuriedPointUtils.homeActionTaksChallengeTabClick()
                        // This records that the challenges tab was opened today, which is what the
                        // check at the end of convert reads on later binds.
                        MmkvUtils.setTodayClickChallenges()
                        // 隐藏点击挑战tab小红点
                        mBinding.ivChallengesTips.visibility = View.GONE
                    }
                }
            }

            /**
             * 页面滑动状态改变
             */
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager2.setTag(R.id.viewPager2, pageChangeCallback)

        // 准备数据
        val nameTabs = arrayListOf(
            StringUtils.getString(com.ellarix.common.R.string.home_task_task),
            StringUtils.getString(com.ellarix.common.R.string.home_task_plan),
            StringUtils.getString(com.ellarix.common.R.string.home_task_challenge)
        )
        // 初始化 magicIndicator
        val commonNavigator = CommonNavigator(context)
        // A pivot of 0.35 sets where in the navigator's width the selected title is scrolled to.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return nameTabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = HomePagerTitleView(context)
                simplePagerTitleView.text = nameTabs[index]
                simplePagerTitleView.normalColor = Color.parseColor("#31426D")
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                // Clicking a title only sets currentItem. The registered callback then handles
                // indicator sync, tracking and tabIndex.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager2.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HomePagerIndicator(context)
                indicator.roundRadius = AutoSizeUtils.dp2px(context, 8F).toFloat()
                indicator.fillColor = Color.parseColor("#ee4343")
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator

        // Page 0 needs no call. For example, after the plan tab was chosen, tabIndex is 1 and the
        // rebind jumps to page 1 without animation.
        if (tabIndex != 0) {
            mBinding.viewPager2.setCurrentItem(tabIndex, false)
        }

        // The red dot stays visible until the challenges tab has been opened on the current day,
        // as reported by MmkvUtils.
        if (MmkvUtils.checkTodayClickChallenges()) {
            mBinding.ivChallengesTips.visibility = View.GONE
        } else {
            mBinding.ivChallengesTips.visibility = View.VISIBLE
        }
    }
}
