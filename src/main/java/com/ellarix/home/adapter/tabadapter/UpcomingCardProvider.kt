/*
 * Renders the upcoming-courses card: a "view all" link, a strip of date-time tabs, and a pager of
 * course records that ViewPagerHelper keeps in step with the tabs. State lives on the provider
 * rather than the holder: the last-built records and item view. convert rebuilds the tabs and
 * pager only when either of these differs. onViewHolderCreated clears the stored records and wires
 * the link once per new holder.
 */
package com.ellarix.home.adapter.tabadapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.adapter.home.UpcomingPagerAdapter
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.UpComingTitleView
import com.ellarix.home.R
import com.ellarix.home.bean.UpcomingCardBean
import com.ellarix.home.databinding.HomeLayoutUpcomingCardViewBinding
import com.ellarix.home.ui.home.HomeFragment
import java.text.SimpleDateFormat
import java.util.Date
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class UpcomingCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {
    /**
     * Read live by the navigator adapter through getCount and getTitleView, so clearing or
     * refilling it changes what the tab strip reports.
     */
    var tabNames: ArrayList<String> = arrayListOf()
    /**
     * Copy of the records last used to build the tabs and pager, compared against each new card in
     * convert.
     */
    var datas: MutableList<Record> = mutableListOf()
    /**
     * Item view the tabs and pager were last built into; it is compared by identity, so a
     * different holder's view forces a rebuild.
     */
    private var builtView: View? = null
    override fun getLayoutId(): Int = R.layout.home_layout_upcoming_card_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Clearing the stored records makes the next convert treat any non-empty card as changed.
        datas.clear()
        val binding = DataBindingUtil.bind<HomeLayoutUpcomingCardViewBinding>(viewHolder.itemView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(llViewAll) {
                (fragment as HomeFragment).logEvent(HomeLogEventEnum.UPCOMING_VIEW_ALL_CLICK.value)
                CourseListJumpUtils.jumpCourseUpcomingList()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<HomeLayoutUpcomingCardViewBinding>()
        binding?.apply {
            val tipsCardBean = item as UpcomingCardBean
            // The section hides when there are no records, but the rebuild check below still runs.
            if (!tipsCardBean.datas.isNullOrEmpty()) {
                clUpcoming.visibility = View.VISIBLE
            } else {
                clUpcoming.visibility = View.GONE
            }
            // Rebuild the tabs and pager only when the records or the bound view changed
            if (builtView !== helper.itemView || !compareList(datas, tipsCardBean.datas)) {
                builtView = helper.itemView
                datas.clear()
                datas.addAll(tipsCardBean.datas)
                tabNames.clear()
                tipsCardBean.datas.forEach {
                    // startDate is taken as seconds and scaled to milliseconds; the pattern
                    // formats in the default locale and time zone.
                    val simpleDateFormat = SimpleDateFormat("MM-dd | HH:mm")
                    tabNames.add(simpleDateFormat.format(Date(1000 * it.startDate)))
                }
                val navigator = CommonNavigator(context)
                navigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabNames.size
                    }

                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                        val titleView = UpComingTitleView(context)
                        titleView.setNormalColor(context?.resources?.getColor(com.ellarix.common.R.color.home_gray)!!)
                        titleView.setSelectedColor(context?.resources?.getColor(com.ellarix.common.R.color.home_black)!!)
                        titleView.text = tabNames[index]
                        // Only the last title gets 16dp of padding on each side.
                        if (index == tabNames.size - 1) {
                            val p = AutoSizeUtils.dp2px(context, 16f)
                            titleView.setPadding(p, 0, p, 0)
                        }
                        // Tapping a title moves the pager; the reverse direction comes from
                        // ViewPagerHelper.bind below.
                        titleView.setOnClickListener {
                            viewPager1.apply {
                                currentItem = index
                            }
                        }
                        return titleView
                    }

                    // No indicator is drawn, so the selected tab shows only through the title's
                    // selected color.
                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return null
                    }
                }
                magicIndicator.navigator = navigator
                viewPager1.adapter = UpcomingPagerAdapter(context, tipsCardBean.datas)
                viewPager1.pageMargin = AutoSizeUtils.dp2px(context, 16f)
                ViewPagerHelper.bind(magicIndicator, viewPager1)
            }
            executePendingBindings()
        }
    }

    /**
     * Records match pairwise in order on id, name and startDate only, so changes to other fields
     * do not trigger a rebuild. Lists of different sizes never match, and two empty lists do.
     */
    private fun compareList(adapterList: List<Record>, dataList: List<Record>): Boolean {
        if (adapterList.size != dataList.size){
            return false
        } else {
            adapterList.forEachIndexed { index, record ->
                if (record.id != dataList[index].id
                    || record.name != dataList[index].name
                    || record.startDate != dataList[index].startDate
                ) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Must match the view type under which the owning adapter registers upcoming cards.
     */
    override fun getItemViewType(): Int = 6
}
