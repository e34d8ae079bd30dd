/*
 * Shows a paged list of combined-play courses filtered by tags and lets the user pick one.
 * initView reads the arguments and builds the tag JSON, initData starts the first load through
 * CourseWarmUpViewModel, and initDataListener turns each response into list updates. The
 * response's cursorId and type are stored and sent with the next page request. Pull-to-refresh
 * resets both and replaces the list, while load-more appends to it. Tapping a row returns that
 * CourseDetails to the activity's caller.
 */
package com.ellarix.course.ui.warmupandcooldown

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseCombiPlayListItemAdapter
import com.ellarix.course.databinding.CourseFragmentCourseWarmupListBinding
import com.ellarix.course.view.CourseListItemDecoration

class CourseWarmUpFragment : BaseFragment<CourseWarmUpViewModel, CourseFragmentCourseWarmupListBinding>() {
    var combiPlayTags = 0
    var cursorId = 0L
    var trainerId: Long? = null
    var lists: ArrayList<CourseDetails> = ArrayList()
    var adapter = CourseCombiPlayListItemAdapter(R.layout.course_layout_course_combi_play_list_item_view)
    var isRefreshLoad = true
    var tagIds= arrayListOf<Int>()
    var titleName=""
    var tagsStr=""
    var selectedCourseId=-1L
    var type = 1

    override fun layoutResource() = R.layout.course_fragment_course_warmup_list

    override fun viewModelClass() = CourseWarmUpViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        arguments?.let {
            // The cast fails if the arguments carry no tagIds entry, so callers must always supply
            // it.
            tagIds = it.getSerializable("tagIds") as ArrayList<Int>
            combiPlayTags = it.getInt("combiPlayTags",1)
            titleName=it.getString("title","")
            selectedCourseId=it.getLong("selectedCourseId",-1)
            // A missing trainerId reads as 0, which loadCourseList turns into null.
            trainerId=it.getLong("trainerId",0)
            dataBinding.layoutTitle.tvTitle.text=titleName
            // The filter is a JSON array of arrays; for example, tagIds [3,5] with combiPlayTags 2
            // gives [[3,5],[2]], and empty tagIds gives [[2]].
            var combiPlayTagsList=arrayListOf(combiPlayTags)
            var allList= arrayListOf<Any>()
            if(tagIds.isNotEmpty())
                allList.add(tagIds)
            allList.add(combiPlayTagsList)
            tagsStr= GsonUtils.toJson(allList)
        }
        adapter.setSelectedCourseId(selectedCourseId)



        with(dataBinding.refreshLayout) {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            //刷新监听
            setOnRefreshListener {
                // A refresh starts again from cursor 0 and type 1, the same values used for the
                // first load.
                cursorId = 0
                type = 1
                isRefreshLoad = true
                loadCourseList(false)
            }
            //加载监听
            setOnLoadMoreListener {
                // Load-more keeps the cursorId and type from the last response, so it fetches the
                // next page.
                isRefreshLoad = false
                loadCourseList(false)
            }

        }

        with(dataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CourseWarmUpFragment.context)
            adapter = this@CourseWarmUpFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        // The position indexes lists directly, which works because the adapter was given this same
        // list instance.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("combiPlay", lists[position])
            if (activity != null) {
                activity?.setResult(CourseWarmUpActivity.courseAddResult,intent)
                activity?.finish()
            }
        }
        // The adapter holds a reference to lists itself, so later changes to lists followed by
        // notifyDataSetChanged show up in the view.
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.layoutTitle.ivBack.id ->{
                activity?.finish()
            }
        }
    }

    override fun initData() {
        // The first load uses the default and shows the loading dialog; refresh and load-more pass
        // false.
        loadCourseList()
    }

    private fun loadCourseList(isShowDialog:Boolean=true) {
        // Both 0 and null become null, so the request is sent without a trainer filter.
        if(trainerId!=null &&trainerId==0L ||trainerId==null )trainerId=null
        viewModel.getCourseCombiList(
            cursorId,
            tagsStr,
            type,
            trainerId,
            isShowDialog
        )
    }

    override fun initDataListener() {
        viewModel.courseListBean.observe(viewLifecycleOwner) {
            cursorId = it.cursorId
            type = it.type
            // On a refresh the old rows are cleared first; on load-more new records are appended.
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)

            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
           adapter.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page during load-more tells the refresh layout there are no more pages.
                if (it.records == null || it.records.isEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh shows the network error page; a failed load-more only stops the
            // footer and keeps the existing rows.
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry runs the request again with the current cursorId and type and shows the dialog.
        initData()
    }


    companion object {
        fun newInstance(bundle: Bundle): CourseWarmUpFragment {
            var fragment = CourseWarmUpFragment()
            fragment.arguments=bundle
            return fragment
        }
    }
}
