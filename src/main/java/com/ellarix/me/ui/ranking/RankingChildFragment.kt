/*
 * Shows one ranking list with three selectors: calorie, time or distance tabs, and day, week,
 * month or year ranges. The list is paged by a server cursor and topped by a bar for the current
 * user. Any tab change, range change or pull-to-refresh resets cursorId to 0 and calls
 * getRankRanking, which clears the list before asking the view model. The view model's results
 * come back through LiveData observers that fill the adapter, drive load-more and update follow
 * states. Requests are held back by isCanLoad until initData has applied the arguments, so the
 * first fetch uses the requested tab and range.
 */
package com.ellarix.me.ui.ranking

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentRankingChildBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.RankingCallbackBean
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.scwang.smart.refresh.header.MaterialHeader
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * @description 排名列表
 */
class RankingChildFragment : BaseFragment<RankingViewModel, FragmentRankingChildBinding>() {
    //游标用于加载更多，第一次传0
    var cursorId: Int = 0

    /**
     * Factory that only attaches the bundle; initData reads the keys "RankingCategory", "type" and
     * "timeRange" from it.
     */
    companion object {
        fun newInstance(bundle: Bundle): RankingChildFragment {
            val fragment = RankingChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //榜单类别
    var type = 1

    //排名类别：1 公里、2 分钟、3 卡路里
    var item = 3

    //开始日期
    var startDate = 0L

    //结束日期
    var endDate = 0L

    //当前时间戳
    var currentTime = TimeUtils.getNowMills() / 1000

    /**
     * Stays false until initData finishes, so selections made while the arguments are applied
     * cannot start requests early.
     */
    var isCanLoad = false

    val rankingChildAdapter by lazy { RankingChildAdapter() }

    //指示器帮助类
    lateinit var mFramentContainerHelper: FragmentContainerHelper

    override fun layoutResource(): Int = R.layout.fragment_ranking_child

    override fun viewModelClass(): Class<RankingViewModel> = RankingViewModel::class.java

    override fun initView() {
        initMagicIndicator()

        initRecyclerView()
    }

    /**
     * Tab titles are ordered calorie, time, distance, so a tab index maps to the reversed item
     * code: index 0 gives item 3, index 1 gives 2, index 2 gives 1.
     */
    private fun initMagicIndicator() {
        val listTitle: MutableList<String> = ArrayList()
        listTitle.add(StringUtils.getString(com.ellarix.common.R.string.common_calorie))
        listTitle.add(StringUtils.getString(com.ellarix.common.R.string.common_time))
        listTitle.add(StringUtils.getString(com.ellarix.common.R.string.common_distance))
        // Must be assigned before any title is clicked or initData runs, because both call
        // handlePageSelected on it.
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.childMagicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = listTitle.size
            override fun getTitleView(
                context: Context,
                index: Int,
            ): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30)
                titleView.selectedColor = ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d)
                titleView.text = listTitle[index]
                titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                titleView.setOnClickListener {
                    mFramentContainerHelper.handlePageSelected(index)
                    item = when (index) {
                        0 -> 3
                        1 -> 2
                        else -> 1
                    }
                    // A new metric starts from the first page; getRankRanking clears the current
                    // list when the cursor is 0.
                    cursorId = 0
                    getRankRanking()
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                //固定宽度模式
                indicator.mode = 2
                indicator.lineHeight = AutoSizeUtils.dp2px(commonNavigator.context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(commonNavigator.context, 16f).toFloat()
                indicator.roundRadius = AutoSizeUtils.dp2px(commonNavigator.context, 2F).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = AutoSizeUtils.dp2px(commonNavigator.context, 2F).toFloat()
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))
                return indicator
            }
        }
        commonNavigator.isAdjustMode = true
        dataBinding.childMagicIndicator.navigator = commonNavigator
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RankingChildFragment.context)
            adapter = rankingChildAdapter
        }
        // The fragment context can be null here, but requireContext throws if the fragment is not
        // attached.
        MaterialHeader(context).setColorSchemeColors(Color.parseColor("#E60012"))
        val sunnyRefreshHeader = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.setRefreshHeader(sunnyRefreshHeader)
        // A pull-to-refresh reloads the first page with the current tab and date range.
        dataBinding.refreshLayout.setOnRefreshListener {
            cursorId = 0
            getRankRanking()
        }
        //加载更多
        rankingChildAdapter.loadMoreModule.apply {
            //自动加载更多
            isAutoLoadMore = true
            //页面未填满时不加载更多
            isEnableLoadMoreIfNotFullPage = false
            // Load-more sends the cursorId stored from the last response, which continues the same
            // query.
            setOnLoadMoreListener {
                getRankRanking()
            }
        }
        rankingChildAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.follows -> {
                    // Blocked users are unblocked, followed users are unfollowed, and anyone else
                    // is followed. The fragment's type and the row position go with the follow
                    // calls so the result can be matched back.
                    if (rankingChildAdapter.data[position].followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(rankingChildAdapter.data[position].userId, rankingChildAdapter.data[position].nickname)
                    } else if (FollowUtils.isFocus(rankingChildAdapter.data[position].followType)) {
                        viewModel.cancelFollow(rankingChildAdapter.data[position].userId, type, position)
                    } else {
                        viewModel.rightFollow(rankingChildAdapter.data[position].userId, type, position)
                    }
                }
                R.id.father -> {
                    // Opening a profile needs the record's type, so rows with a null type do
                    // nothing.
                    rankingChildAdapter.data[position].type?.let {
                        MeModuleJumpUtils.goPeoplePage(it, rankingChildAdapter.data[position].userId)
                    }
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.me.setOnClickListener(this)
        // currentTime is refreshed on every range change, so the new range is computed from the
        // moment of the click and not from when the fragment was created.
        dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            currentTime = TimeUtils.getNowMills() / 1000
            when (checkedId) {
                R.id.day -> {
                    dayRefreshRequestTime()
                }
                R.id.week -> {
                    weekRefreshRequestTime()
                }
                R.id.month -> {
                    monthRefreshRequestTime()
                }
                R.id.year -> {
                    yearRefreshRequestTime()
                }
            }
            cursorId = 0
            getRankRanking()
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.me.id -> {
                // Inside this apply, type and userId belong to the myself record, not to the
                // fragment.
                viewModel.rankingCallbackBean.value?.data?.myself?.apply {
                    type?.let {
                        MeModuleJumpUtils.goPeoplePage(it, userId)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Sets a default day range before the arguments are read, so startDate and endDate are
        // never left at 0.
        dayRefreshRequestTime()
        arguments?.run {
            type = getInt("RankingCategory")
            // The "type" argument is the item code, 1 distance, 2 minutes, 3 calories, defaulting
            // to 3. Note that type here is filled from "RankingCategory".
            item = getInt("type", 3)
            val timeRange = getInt("timeRange", 1)

            // This reverses the tab mapping from initMagicIndicator: item 1 (distance) selects tab
            // 2 and item 3 (calories) selects tab 0. Unknown values fall back to the distance tab.
            val tagType = when (item) {
                1 -> 2
                2 -> 1
                3 -> 0
                else -> 2
            }

            val rangeType = when (timeRange) {
                1 -> dataBinding.day.id
                2 -> dataBinding.week.id
                3 -> dataBinding.month.id
                else -> dataBinding.year.id
            }
            // Both the indicator view and the helper are updated, so the underline and the title
            // colours match the chosen tab.
            dataBinding.childMagicIndicator.onPageSelected(tagType)
            mFramentContainerHelper.handlePageSelected(tagType)
            // If this changes the checked button, the range listener recomputes the dates and
            // calls getRankRanking. That call returns early because isCanLoad is still false.
            dataBinding.radioGroup.check(rangeType)
        }
        // Only now are requests allowed, so exactly one fetch is sent from here with the dates and
        // item set above.
        isCanLoad = true
        getRankRanking()
    }

    override fun initDataListener() {
        //取消拉黑
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            // Every row with the unblocked user's id is updated, each with its own item refresh.
            for (i in 0 until rankingChildAdapter.data.size) {
                if (rankingChildAdapter.data[i].userId == it.fid) {
                    rankingChildAdapter.data[i].followType = it.followType
                    rankingChildAdapter.notifyItemChanged(i)
                }
            }
        }
        //监听数据结果
        viewModel.rankingCallbackBean.observe(viewLifecycleOwner) {
            // Results whose type differs from this fragment's ranking category are ignored.
            if (type == it.type) {
                // The returned cursor is stored for the next load-more call.
                cursorId = it.data.cursorId
                refreshInterface(it)
                rankingChildAdapter.setItem(item)

                // An empty adapter means getRankRanking just cleared it for a first page, so the
                // records replace the list; otherwise they are appended.
                if (rankingChildAdapter.data.size == 0) {
                    rankingChildAdapter.setNewInstance(it.data.records.toMutableList())
                } else {
                    rankingChildAdapter.addData(it.data.records.toMutableList())
                }
                // An empty page marks the end of loading; otherwise load-more is re-armed for the
                // next scroll.
                if (it.data.records.isNullOrEmpty()) {
                    rankingChildAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    rankingChildAdapter.loadMoreModule.loadMoreComplete()
                }
                dataBinding.refreshLayout.finishRefresh()
            }
        }

        viewModel.rightResult.observe(viewLifecycleOwner) {
            //关注回调
            if (type == it.type) {
                LogUtils.v("在哪里  --> 关注  $it")
                refreshAdapter(it)
            }
        }

        viewModel.cancelFollowResult.observe(viewLifecycleOwner) {
            //取消关注回调
            if (type == it.type) {
                LogUtils.v("在哪里  --> 取消关注  $it")
                refreshAdapter(it)
            }
        }
    }

    /**
     * Only the first row matching the user id is changed; the whole list is then redrawn.
     */
    fun refreshAdapter(data: FollowChangeEvent) {
        //更新适配器
        for (record in rankingChildAdapter.data) {
            if (record.userId == data.fid) {
                LogUtils.v("在哪里  --> 刷新适配器  ${data.followType}")
                record.followType = data.followType
                break
            }
        }
        rankingChildAdapter.notifyDataSetChanged()
    }

    /**
     * Inside the apply, type, rank, avatar, total and the other fields are read from the myself
     * record. item is still the fragment's metric code.
     */
    fun refreshInterface(data: RankingCallbackBean) {
        //刷新界面
        data.data.myself?.apply {
            // If the user's own record has type 2, the personal bar stays hidden and nothing else
            // is filled.
            if (type != null && type == 2) {
                dataBinding.me.visibility = View.GONE
                return
            }
            dataBinding.me.visibility = View.VISIBLE
            // A rank of 0 is shown as "--" rather than as a position.
            if (rank == 0) {
                dataBinding.myRank.text = "--"
            } else {
                dataBinding.myRank.text = rank.toString()
            }
            if (avatar != null) {
                dataBinding.avatar.loadAvatarByGlide(avatar!!)
            }
            dataBinding.name.text = nickname
            dataBinding.tvGrade.text = "LV.$grade"
            // The trainer icon shows for any non-null record type other than 1.
            dataBinding.ivTrainerIcon.visibility = if (type != null && type != 1) View.VISIBLE else View.GONE
            // total is converted by metric: distance goes through distanceConversion, minutes are
            // total divided by 60 (120 shows as 2), and calories go through calToKcal. A trailing
            // space separates the number from the unit label.
            dataBinding.miles.text = when (item) {
                1 -> "${NumberFormattingUtils.distanceConversion(total.toDouble())} "
                2 -> "${total / 60} "
                else -> "${NumberFormattingUtils.calToKcal(total.toDouble())} "
            }
            dataBinding.milesUnit.text = when (item) {
                1 -> DistanceUnitUtils.getUnitLowerCase()
                2 -> StringUtils.getString(com.ellarix.common.R.string.min)
                else -> StringUtils.getString(com.ellarix.common.R.string.kcal)
            }
        }
    }

    //日更新请求时间
    fun dayRefreshRequestTime() {
        LogUtils.v("在哪里  -->  日刷新请求时间")
        // currentTime is in seconds, from getNowMills() / 1000, and each range helper derives its
        // start and end from it.
        startDate = TimeEnhanceUtils.getTodayStartTime(currentTime)
        endDate = TimeEnhanceUtils.getTodayEndTime(currentTime)
    }

    //周更新请求时间
    fun weekRefreshRequestTime() {
        LogUtils.v("在哪里  -->  周刷新请求时间")
        // The week bounds come from the helper's ForUs variant.
        startDate = TimeEnhanceUtils.getWeekStartTimeForUs(currentTime)
        endDate = TimeEnhanceUtils.getWeekEndTimeForUs(currentTime)
    }

    //月更新请求时间
    fun monthRefreshRequestTime() {
        LogUtils.v("在哪里  -->  月刷新请求时间")
        startDate = TimeEnhanceUtils.getMonthStartTime(currentTime)
        endDate = TimeEnhanceUtils.getMonthEndTime(currentTime)
    }

    //年更新请求时间
    fun yearRefreshRequestTime() {
        LogUtils.v("在哪里  -->  年刷新请求时间")
        startDate = TimeEnhanceUtils.getYearStartTime(currentTime)
        endDate = TimeEnhanceUtils.getYearEndTime(currentTime)
    }

    /**
     * Does nothing until initData has enabled loading.
     */
    fun getRankRanking() {
        if (!isCanLoad){
            return
        }
        // A cursor of 0 means a new query, so the old rows and the personal bar are cleared until
        // the response arrives. Requests with any other cursor keep the list so the results are
        // appended.
        if (this.cursorId == 0) {
            dataBinding.me.visibility = View.GONE
            rankingChildAdapter.setNewInstance(null)
        }
        viewModel.getRankRanking(this.cursorId, this.startDate, this.endDate, this.item, this.type)
    }

    override fun isOpenNewDesignSize(): Boolean = true
}
