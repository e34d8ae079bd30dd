/*
 * Shows a paged history of exercise results for one workout type, grouped under month headers,
 * with optional tag filters. Arguments fix the type tag, category and free type, and initData asks
 * for the first page with cursor 0. The refresh listener asks for page one again and the load-more
 * listener asks for the next page using the last cursorId. The observer of
 * workoutOverviewHistoryPageBean either replaces or appends records, and on its first response it
 * builds the second- and third-level tag selectors from treeTags. Each filter tap rewrites
 * tupleTagIds and calls autoRefresh, so isRefresh and pageCursorId must be set before every
 * request.
 */
package com.ellarix.me.ui.workoutoverviewhistory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutOverviewHistoryBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CateTypeEnum
import com.ellarix.common.enum_.ChallengesTypeEnum
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.ExerciseResultNode
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.view.feed.SocialListItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.ui.workoutoverviewhistory.secondselect.SecondSelectV1temDecoration
import com.ellarix.me.ui.workoutoverviewhistory.secondselect.SecondSelectV2temDecoration
import com.ellarix.me.ui.workoutoverviewhistory.secondselect.WorkoutOverviewHistorySecondSelectV1ItemAdapter
import com.ellarix.me.ui.workoutoverviewhistory.thirdselect.ThirdSelectItemDecoration
import com.ellarix.me.ui.workoutoverviewhistory.thirdselect.ThirdSelectMoreItemDecoration
import com.ellarix.me.ui.workoutoverviewhistory.thirdselect.WorkoutOverviewHistoryThirdSelectItemAdapter
import com.ellarix.me.ui.workoutoverviewhistory.thirdselect.WorkoutOverviewHistoryThirdSelectMoreItemAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class WorkoutOverviewHistoryFragment : BaseFragment<WorkoutOverviewHistoryViewModel,
        FragmentWorkoutOverviewHistoryBinding>() {
    /**
     * Category from the arguments; it decides whether the solo/team row shows and whether the tag
     * selectors can be built.
     */
    var cateType = 0
    /**
     * Total record count reported by the most recent page response.
     */
    var dataTotal: Int = 0
    /**
     * Set after the first response builds the tag selectors, so later pages and refreshes do not
     * rebuild them.
     */
    var isInitTab = false
    /**
     * Cursor returned with the last page; load-more sends it, and page one is always requested
     * with 0.
     */
    var pageCursorId: Long = 0L
    var wTypeTagId = 0
    var freeType = -1
    /**
     * True means the next response replaces the list; load-more sets it to false so the response
     * is appended, and the failure observer also branches on it.
     */
    var isRefresh = true

    /**
     * Month nodes shown by the list; initView hands this same instance to the adapter, so changing
     * it and notifying redraws the rows.
     */
    var exerciseResultNodes: ArrayList<ExerciseResultNode> = ArrayList()
    /**
     * Maps a month label to its index in exerciseResultNodes; both are filled and cleared
     * together, so the map size at insertion is the new node's index.
     */
    var nodesMap = HashMap<String, Int>()
    /**
     * Active filter tag ids, sent as a JSON array string; a second-level tag 5 with third-level
     * child 12 is sent as [5,12], and no filter is sent as [].
     */
    var tupleTagIds= ArrayList<Int>()


    /**
     * Flat list of every record loaded so far, compared with the reported total to decide whether
     * another page exists.
     */
    var justRecords = ArrayList<ExerciseResultBean>()


    var adapter =
        WorkoutOverviewHistoryNodeAdapter(R.layout.workout_overview_history_node_layout_item_view)

    /**
     * A value of -1 means nothing is selected; the second and third indexes hold list positions.
     */
    var secondSelectIndex = -1
    var thirdSelectIndex = -1
    /**
     * Holds the typeValue of the selected challenge type rather than a position.
     */
    var challengesTypeIndex = -1

    companion object {
        /**
         * initData reads the keys typeTagId, cateType, freeType and name from this bundle.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): WorkoutOverviewHistoryFragment {
            return WorkoutOverviewHistoryFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_workout_overview_history
    }

    override fun viewModelClass(): Class<WorkoutOverviewHistoryViewModel> {
        return WorkoutOverviewHistoryViewModel::class.java
    }


    override fun initView() {
        setLoadSir(dataBinding.recyclerView)

        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@WorkoutOverviewHistoryFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Inside run, a bare adapter is the RecyclerView's own property, so the fragment's
            // adapter needs the qualified this.
            adapter = this@WorkoutOverviewHistoryFragment.adapter
            addItemDecoration(SocialListItemDecoration(requireContext()))

            this@WorkoutOverviewHistoryFragment.adapter.setNewInstance(exerciseResultNodes)
        }

        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // Resets the cursor and isRefresh, then asks for page one with the current filters;
            // refreshInitDate reaches this request through autoRefresh.
            setOnRefreshListener {
                resetRequestPar()
                val ids = GsonUtils.toJson(tupleTagIds)
                viewModel.workoutOverviewHistory(cateType, 0, wTypeTagId, ids, false)
            }
            // The cursor from the previous response selects the next page, and isRefresh false
            // makes the observer append.
            setOnLoadMoreListener {
                isRefresh = false
                val ids = GsonUtils.toJson(tupleTagIds)
                viewModel.workoutOverviewHistory(cateType, pageCursorId, wTypeTagId, ids, false)
            }
        }
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this@WorkoutOverviewHistoryFragment)
        dataBinding.tvSolo.setOnClickListener(this@WorkoutOverviewHistoryFragment)
        dataBinding.tvTeam.setOnClickListener(this@WorkoutOverviewHistoryFragment)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.tvSolo.id -> {
                // The id is added and the buttons reset before the toggle check, so a repeat tap
                // ends with an empty filter and both buttons unselected, and any second- or
                // third-level tag is dropped.
                tupleTagIds.clear()
                tupleTagIds.add(ChallengesTypeEnum.SOLO.typeValue)
                resetChallengesView()

                if (challengesTypeIndex == ChallengesTypeEnum.SOLO.typeValue) {
                    tupleTagIds.clear()
                    challengesTypeIndex = -1
                } else {
                    challengesTypeIndex = ChallengesTypeEnum.SOLO.typeValue
                    dataBinding.tvSolo.setTextColor(Color.parseColor("#FFFFFF"))
                    dataBinding.tvSolo.setBackgroundResource(com.ellarix.common.R.drawable.bg_31426d_shape_8)
                }

                refreshInitDate()
            }

            // Mirrors the solo branch for the team type; only one of the two buttons can stay
            // highlighted.
            dataBinding.tvTeam.id -> {
                tupleTagIds.clear()
                tupleTagIds.add(ChallengesTypeEnum.TEAM.typeValue)
                resetChallengesView()

                if (challengesTypeIndex == ChallengesTypeEnum.TEAM.typeValue) {
                    tupleTagIds.clear()
                    challengesTypeIndex = -1
                } else {
                    challengesTypeIndex = ChallengesTypeEnum.TEAM.typeValue
                    dataBinding.tvTeam.setTextColor(Color.parseColor("#FFFFFF"))
                    dataBinding.tvTeam.setBackgroundResource(com.ellarix.common.R.drawable.bg_31426d_shape_8)
                }

                refreshInitDate()
            }
        }
    }


    override fun initData() {
        arguments?.let {
            wTypeTagId = it.getInt("typeTagId", 0)
            cateType = it.getInt("cateType", 0)
            // If the arguments lack freeType, this gives 0 rather than the field's default of -1.
            freeType = it.getInt("freeType", 0)
            val name = it.getString("name", "")
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.wo_detail_hist_mt, name)
            adapter.cateType = cateType
            adapter.freeType = freeType
            adapter.notifyDataSetChanged()

            // The solo/team row is only visible for the CHALLENGES category.
            if (cateType == CateTypeEnum.CHALLENGES.typeValue) {
                dataBinding.llChallenges.visibility = View.VISIBLE
            } else {
                dataBinding.llChallenges.visibility = View.GONE
            }
        }

        val ids = GsonUtils.toJson(tupleTagIds)

        // tupleTagIds is still empty here, so the first request sends [] as the tag ids.
        viewModel.workoutOverviewHistory(cateType, 0, wTypeTagId, ids)
    }

    override fun initDataListener() {
        // Fires for first loads, refreshes and load-more pages alike; isRefresh tells them apart.
        viewModel.workoutOverviewHistoryPageBean.observe(viewLifecycleOwner) { result ->
            if (isRefresh) {
                // All three collections are cleared together so nodesMap indexes stay aligned with
                // exerciseResultNodes.
                justRecords.clear()
                nodesMap.clear()
                exerciseResultNodes.clear()
                dataBinding.refreshLayout.finishRefresh()
                adapter.loadMoreModule.isEnableLoadMore = true
                if (result.records.isNullOrEmpty()) showEmpty() else mLoadService?.showSuccess()
            }
            result.records?.let { justRecords.addAll(it) }
            pageCursorId = result.cursorId
            dataTotal = result.total
            // Group the records into one node per month
            result.records?.forEach { bean ->
                val groupBy = TimeUtils.millis2String(
                    bean.endDate.toLong() * 1000,
                    SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                )
                if (nodesMap.containsKey(groupBy)) {
                    exerciseResultNodes[nodesMap[groupBy]!!]?.records?.add(bean)
                } else {
                    nodesMap[groupBy] = nodesMap.size
                    exerciseResultNodes.add(
                        ExerciseResultNode(
                            groupBy,
                            arrayListOf(bean)
                        )
                    )
                }
            }
            adapter.notifyDataSetChanged()

            // Loading stops once the loaded count reaches the total; with a total of 45 and 40
            // loaded, one more load is allowed.
            if (result.total <= justRecords.size) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }

            // An empty page also ends loading, even if the reported total is higher.
            if (result.records.isNullOrEmpty()) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            if (!isInitTab) {
                // The second-level row appears only for WORKOUT_COURSES with two or more tree
                // tags. With exactly one tag, the row stays hidden and that tag's children go
                // straight into the third-level row, with that tag's id as their parent.
                if (result.treeTags.isNullOrEmpty() || result.treeTags!!.size <= 1 || cateType != CateTypeEnum.WORKOUT_COURSES.typeValue) {
                    dataBinding.llSecondSelect.visibility = View.GONE

                    if (!result.treeTags.isNullOrEmpty() && result.treeTags!!.size == 1 && cateType == CateTypeEnum.WORKOUT_COURSES.typeValue) {
                        setThirdAdapter(
                            result.treeTags!![0].subLevels,
                            result.treeTags!![0].tag.id
                        )
                    }
                } else {
                    dataBinding.llSecondSelect.visibility = View.VISIBLE

                    dataBinding.recyclerViewSecond.run {
                        layoutManager =
                            object : LinearLayoutManager(this@WorkoutOverviewHistoryFragment.context) {
                                // The chip row scrolls horizontally only when there are four or
                                // more tags.
                                override fun canScrollHorizontally(): Boolean {
                                    if (result.treeTags!!.size >= 4)
                                        return true
                                    else
                                        return false
                                }
                            }.apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }

                        val secondAdapter =
                            WorkoutOverviewHistorySecondSelectV1ItemAdapter(R.layout.workout_overview_history_second_select_item_v1_layout_item_view)
                        // Tapping the selected chip again clears the selection, hides the third
                        // row and removes all filters. Tapping another chip selects it, shows its
                        // children if it has any, and filters by that tag id alone.
                        secondAdapter.setOnItemClickListener { _, _, position ->
                            if (secondSelectIndex == position) {
                                secondSelectIndex = -1
                                dataBinding.recyclerViewThird.visibility = View.GONE
                                tupleTagIds.clear()
                                refreshInitDate()
                            } else {
                                secondSelectIndex = position

                                if (result.treeTags!![position].subLevels.isNullOrEmpty()) {
                                    dataBinding.recyclerViewThird.visibility = View.GONE
                                } else {
                                    dataBinding.recyclerViewThird.visibility = View.VISIBLE

                                    setThirdAdapter(
                                        result.treeTags!![position].subLevels,
                                        result.treeTags!![position].tag.id
                                    )
                                }

                                tupleTagIds.clear()
                                tupleTagIds.add(result.treeTags!![position].tag.id)
                                refreshInitDate()
                            }

                            secondAdapter.selecIndex = secondSelectIndex
                            secondAdapter.notifyDataSetChanged()
                        }
                        adapter = secondAdapter

                        // More than two tags use the V2 spacing and one or two use V1.
                        if (result.treeTags!!.size > 2) {
                            addItemDecoration(SecondSelectV2temDecoration(requireContext()))
                        } else {
                            addItemDecoration(SecondSelectV1temDecoration(requireContext()))
                        }

                        secondAdapter.setList(result.treeTags)
                    }
                }

                isInitTab = true
            }
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed first page shows the network error view. A failed later page marks
            // load-more as failed and leaves pageCursorId unchanged, so the next attempt asks for
            // the same page.
            if (isRefresh) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
                dataBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * Builds the third-level chip row for the children of the tag subTagId and resets its
     * selection. Each filter choice keeps subTagId as the first id in tupleTagIds.
     */
    private fun setThirdAdapter(subLevels: List<CourseChannelBean>?, subTagId: Int) {
        thirdSelectIndex = -1
        if (subLevels.isNullOrEmpty()) {
            dataBinding.recyclerViewThird.visibility = View.GONE
        } else {
            dataBinding.recyclerViewThird.visibility = View.VISIBLE

            // One existing decoration is removed before a new one is added, so repeated calls do
            // not stack spacing.
            if (dataBinding.recyclerViewThird.itemDecorationCount > 0)
                dataBinding.recyclerViewThird.removeItemDecorationAt(0)

            dataBinding.recyclerViewThird.run {
                layoutManager =
                    object : LinearLayoutManager(this@WorkoutOverviewHistoryFragment.context) {
                        override fun canScrollHorizontally(): Boolean {
                            if (subLevels.size >= 4)
                                return true
                            else
                                return false
                        }
                    }.apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }

                // The adapter and decoration types follow the child count; more than two children
                // use the "More" variants.
                val thirdAdapter = if (subLevels.size > 2) {
                    addItemDecoration(ThirdSelectMoreItemDecoration(requireContext()))
                    WorkoutOverviewHistoryThirdSelectMoreItemAdapter(R.layout.workout_overview_history_third_select_more_item_layout_item_view)
                } else {
                    addItemDecoration(ThirdSelectItemDecoration(requireContext()))
                    WorkoutOverviewHistoryThirdSelectItemAdapter(R.layout.workout_overview_history_third_select_item_layout_item_view)
                }


                // Tapping the selected child again narrows the filter back to [subTagId]; picking
                // a child gives [subTagId, childId].
                thirdAdapter.setOnItemClickListener { _, _, position ->
                    if (thirdSelectIndex == position) {
                        thirdSelectIndex = -1

                        tupleTagIds.clear()
                        tupleTagIds.add(subTagId)
                        refreshInitDate()
                    } else {
                        thirdSelectIndex = position

                        tupleTagIds.clear()
                        tupleTagIds.add(subTagId)
                        tupleTagIds.add(subLevels[position].id)

                        refreshInitDate()
                    }

                    // setList fills thirdAdapter.data with subLevels, so this check uses the same
                    // threshold as when the adapter was built and the cast matches.
                    if (thirdAdapter.data.size > 2) {
                        (thirdAdapter as WorkoutOverviewHistoryThirdSelectMoreItemAdapter).selecIndex =
                            thirdSelectIndex
                    } else {
                        (thirdAdapter as WorkoutOverviewHistoryThirdSelectItemAdapter).selecIndex =
                            thirdSelectIndex
                    }
                    thirdAdapter.notifyDataSetChanged()
                }
                adapter = thirdAdapter

                thirdAdapter.setList(subLevels)
            }
        }
    }

    /**
     * Puts both challenge buttons back in their unselected colors before a selection is reapplied.
     */
    private fun resetChallengesView() {
        dataBinding.tvSolo.setTextColor(Color.parseColor("#31426D"))
        dataBinding.tvSolo.setBackgroundResource(com.ellarix.common.R.drawable.bg_f3f3f3_shape_8)
        dataBinding.tvTeam.setTextColor(Color.parseColor("#31426D"))
        dataBinding.tvTeam.setBackgroundResource(com.ellarix.common.R.drawable.bg_f3f3f3_shape_8)
    }

    /**
     * Load-more is switched back on here, since an earlier page may have ended with no-more-data.
     * autoRefresh then runs the refresh listener, which sends the request.
     */
    private fun refreshInitDate() {
        isRefresh = true
        pageCursorId=0L
        val ids = GsonUtils.toJson(tupleTagIds)
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setEnableAutoLoadMore(true)
        dataBinding.refreshLayout.autoRefresh()
    }

    private fun resetRequestPar(){
        isRefresh = true
        pageCursorId = 0L
    }

    /**
     * Requests page one directly without the pull-to-refresh animation. It differs from the
     * refresh listener's request only in the last argument.
     */
    override fun onRetryBtnClick() {
        resetRequestPar()
        val ids = GsonUtils.toJson(tupleTagIds)
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setEnableAutoLoadMore(true)
        viewModel.workoutOverviewHistory(cateType, 0, wTypeTagId, ids, true)
    }

}
