/*
 * Shows one category's sports history as a paged list with a horizontal header strip. initView
 * builds both lists, and initData reads the category's Record from the arguments and requests the
 * first page from the view model. The dataList observer then appends each returned page and keeps
 * its cursor, which the load-more listener sends back to fetch the next page. Pages belonging to
 * other categories are ignored.
 */
package com.ellarix.me.ui.workoutrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutRecordBinding
import com.example.module_me.databinding.FragmentWorkoutRecordHeadBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.utils.JumpUtils
import com.ellarix.me.ui.traininghistory.TrainingHistoryAdapter
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager

class WorkoutRecordFragment :
    BaseFragment<WorkoutRecordViewModel, FragmentWorkoutRecordBinding>() {
    override fun layoutResource(): Int = R.layout.fragment_workout_record
    override fun viewModelClass() = WorkoutRecordViewModel::class.java
    lateinit var headerDatabinding: FragmentWorkoutRecordHeadBinding

    /**
     * 当前分类ID
     */
    var mCategoryId = 0L

    /**
     * 游标ID
     */
    var mCcursorId = 0L

    override fun isOpenNewDesignSize(): Boolean = true

    val workoutRecordAdapter: TrainingHistoryAdapter by lazy { TrainingHistoryAdapter() }
    val workoutRecordHeadAdapter: WorkoutRecordHeadAdapter by lazy { WorkoutRecordHeadAdapter() }

    override fun onViewClickEvent(view: View) {

    }

    /**
     * initRecyclerView must run first because it inflates headerDatabinding, which
     * initHeadRecyclerView then reads; in the other order the lateinit access would throw.
     */
    override fun initView() {
        initRecyclerView()
        initHeadRecyclerView()
    }

    /**
     * The header is inflated without a parent so it can be handed to the adapter as a header view,
     * and the view lifecycle owner lets bindings in that layout observe LiveData.
     */
    private fun getHeaderView(): View {
        headerDatabinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_workout_record_head,
                null,
                false
            )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = workoutRecordAdapter
        }
        workoutRecordAdapter.addHeaderView(getHeaderView())
        workoutRecordAdapter.setIsGroup(true)
        // Load-more fires automatically when the list is scrolled to its end, but not while the
        // first page is too short to fill the screen.
        workoutRecordAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                viewModel.getSportsHistoryListByDataItemClassification(mCategoryId, mCcursorId)
            }
        }
        workoutRecordAdapter.setOnItemClickListener { _, _, position ->
            JumpUtils.jumpSportsResultsPage(
                workoutRecordAdapter.data[position],
                true,
                1
            )
        }
    }


    private fun initHeadRecyclerView() {
        headerDatabinding.headRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = workoutRecordHeadAdapter
        }
        val list =
            mutableListOf<String>()
        for (index in 1..13) {
            list.add(index.toString())
        }

        workoutRecordHeadAdapter.setNewInstance(list)

    }

    /**
     * With no arguments nothing is requested; with arguments but no Record, the first request
     * still goes out with category 0.
     */
    override fun initData() {
        arguments?.let {
            it.getParcelable<Record>("SportsRecordClassificationBean")?.let { record ->
                mCategoryId = record.id.toLong()
            }

            viewModel.getSportsHistoryListByDataItemClassification(mCategoryId)
        }
    }

    override fun initViewListener() {

    }

    override fun initDataListener() {
        viewModel.dataList.observe(viewLifecycleOwner) {
            LogUtils.v("在哪里  --> 数据项分类运动历史列表 -->  当前分类ID : $mCategoryId      返回的分类ID :  ${it.categoryId}")

            // A page whose categoryId differs from this fragment's is skipped, so only this
            // category's records reach the list.
            if (it.categoryId != mCategoryId) {
                return@observe
            }
            // An empty page leaves the cursor unchanged: a cursor of 57 stays 57, so a later
            // request would ask from the same place.
            if (it.records.isNotEmpty()) {
                mCcursorId = it.cursorId
            }

            // The first page replaces the adapter data, and later pages are appended after it.
            if (workoutRecordAdapter.data.size == 0) {
                workoutRecordAdapter.setNewInstance(it.records.toMutableList())
            } else {
                workoutRecordAdapter.addData(it.records.toMutableList())
            }
            // An empty page ends load-more so no further requests are made; otherwise the current
            // load is completed so the next scroll to the end can trigger another.
            it.records?.apply {
                if (this.isEmpty()) {
                    workoutRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    workoutRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            }

        }
    }


    companion object {
        /**
         * The bundle is expected to hold a Record under "SportsRecordClassificationBean".
         */
        fun newInstance(bundle: Bundle) = WorkoutRecordFragment().apply { arguments = bundle }
    }
}
