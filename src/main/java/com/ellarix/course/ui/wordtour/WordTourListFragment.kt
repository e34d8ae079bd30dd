/*
 * Shows one category's paged list of real-scene courses, with pull-to-refresh, load-more, a filter
 * panel and a search term, and opens a course's details on tap. The fragment arguments set the
 * page type, the default training type and the filter's initial state. Every request goes through
 * loadCourseList, which sends the current page and filter fields to the ViewModel. The ViewModel's
 * LiveData results, filter callbacks and search conditions come back through observers that drop
 * anything tagged with another page type. The isRefreshLoad flag, set before each request, decides
 * whether the result replaces or extends the list and which refresh animation is finished.
 */
package com.ellarix.course.ui.wordtour

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.eventbus.WorldTourPageChangedEventBean
import com.ellarix.common.network.bean.worldtour.ConditionFilterX
import com.ellarix.common.network.bean.worldtour.FilterExt
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentWordTourListBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordTourListFragment:BaseFragment<WordTourViewModel, FragmentWordTourListBinding>() {


    companion object {
        /**
         * The bundle should carry the keys read in initData and in the filter's done listener,
         * such as "RealSceneCategory" and "RealSceneCategoryValue".
         */
        fun newInstance(bundle: Bundle): WordTourListFragment {
            val fragment = WordTourListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //列表
    private val wordTourListAdpter by lazy { WordTourListAdpter() }

    //每次下拉刷新  加载该数据
    var isRefreshLoad = true

    //当前页数
    var page = 1

    //训练类型
    var sports = arrayListOf<String>()

    //难度
    var difficulties = arrayListOf<Int>()

    //页面类型
    var realSceneType: Int = 1

    //预处理父类传递过来的  训练类型
    var sport: String? = null

    //请求1次数据   过滤器 点击确定 回调
    private var isFirst = true

    override fun viewModelClass(): Class<WordTourViewModel> {
        return WordTourViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_word_tour_list
    }


    override fun isOpenEventBus(): Boolean = true

    override fun isOpenNewDesignSize(): Boolean = true

    override fun onViewClickEvent(view: View) {

    }


    override fun initView() {
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initSmartRefreshLayout() {

        dataBinding.run {
            //设置刷新header样式
            refreshLayout.setRefreshHeader(
                SunnyRefreshHeader(requireContext())
            )
            refreshLayout.setRefreshFooter(
                SunnyClassicsFooter(refreshLayout.context)
            )
            // Only when the ViewModel enables the empty state is the list wrapped in LoadSir and
            // load-more switched on, so the observer's showEmpty and showSuccess calls rely on
            // this setup.
            if(viewModel.showNoContent){
                setLoadSir(refreshLayout)
                refreshLayout.setEnableLoadMore(true)
            }
            // Pull-to-refresh goes back to page 1, and isRefreshLoad makes the result replace the
            // adapter data instead of being appended.
            refreshLayout.setOnRefreshListener {
                page = 1
                isRefreshLoad = true
                loadCourseList(false)
            }
            refreshLayout.setOnLoadMoreListener {
                // Load-more asks for the next page and keeps the existing rows, so the observer
                // appends the result and finishes the footer animation.
                page++
                isRefreshLoad = false
                loadCourseList(false)
            }
        }
    }

    /**
     * 加载列表
     */
    private fun loadCourseList(isShowDialog: Boolean = true) {
        // 未选择训练类型时使用父类传递过来的训练类型
        if (sports.isEmpty() && !sport.isNullOrEmpty()) {
            // The fallback is only added while the list is empty, so repeated loads do not add it
            // twice. Once a filter has set training types, it is skipped.
            sports.add(sport!!)
        }
        viewModel.getKinomapVideoList(
           realSceneType,
            difficulties,
            minDuration,
            maxDuration,
            minLength,
            maxLength,
            page,
            sports,
            term,
            isShowDialog
        )
    }


    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = wordTourListAdpter

        // The adapter's data is cast to Record, so each row it holds must be a Record. The click
        // is logged by id before the detail screen opens.
        wordTourListAdpter.setOnItemClickListener{ adapter,view,position->
            WorldTourBuriedPointUtils.worldTourCourseClick((wordTourListAdpter.data[position] as Record).id)
            RrouterCourseModuleJump.jumpRealSceneDetailsActivity(wordTourListAdpter.data[position] as Record)
        }
    }

    override fun initViewListener() {

        //过滤器 回调  取值
        dataBinding.courseFilterView.setOnDoneListener {
            it.pageType = realSceneType                      //页面的类型
            it.trainingType = it.trainingType
                ?: requireArguments().getString("RealSceneCategoryValue")
            viewModel.realSceneScreeningCallbackBean.postValue(it)
        }
    }

    var term:String? = null  //搜索条件
    var maxDuration:Int?=null //训练时长
    var minDuration:Int?=null
    var minLength:Int?=null   //里程
    var maxLength:Int?=null

    override fun initData() {
        //赋值 训练类型以及名称
        val getArguments = this.arguments
        getArguments?.run {
            realSceneType = getInt("RealSceneCategory")
            sport = getString("RealSceneCategoryValue")

            val getParcelable =
                requireArguments().getParcelable<ConditionFilterX>("RealSceneFilterListContent")
            val getParcelable1 =
                requireArguments().getParcelable<FilterExt>("RealSceneFilter")

            // Without filter content from the arguments, the filter panel is hidden and the list
            // loads with no duration, distance or difficulty limits.
            if (getParcelable == null){
                dataBinding.courseFilterView.visibility = View.GONE
            }else{
                dataBinding.courseFilterView.visibility = View.VISIBLE
                if(getParcelable1 != null){
                    getParcelable1.sceneTypes?.let { sports = it }
                    getParcelable1.intensitys?.let { difficulties = it }
                    // A preset range that equals the content's full range is not sent. For
                    // example, content 0–120 and preset 0–120 leave both durations null, while a
                    // preset of 0–60 sets them.
                    if(getParcelable.minTime != getParcelable1.minTime || getParcelable.maxTime != getParcelable1.maxTime){
                        // 训练时长参数
                        maxDuration = getParcelable1.maxTime
                        minDuration = getParcelable1.minTime
                    }

                    if(getParcelable.minDistance != getParcelable1.minDistance || getParcelable.maxDistance != getParcelable1.maxDistance){
                        // 公里数
                        maxLength = getParcelable1.maxDistance
                        minLength = getParcelable1.minDistance
                    }
                }
                // The filter view gets both the full option set and the preset, so it can show the
                // preset as its starting selection.
                dataBinding.courseFilterView.initData(getParcelable, getParcelable1)
            }
        }
    }


    // 首次收到搜索结果时，搜索无结果则隐藏过滤器
    private var isSearchFirst = true
    override fun onResume() {
        super.onResume()
        // A list that is still empty is reloaded on every resume. The dialog shows only on the
        // first of these loads, because isFirst is cleared right after it.
        if (wordTourListAdpter.data.isNullOrEmpty()){
            loadCourseList(isFirst)
            isFirst = false
        }
    }

    override fun initDataListener() {
        viewModel.kinomapBean.observe(viewLifecycleOwner) {
            LogUtils.v("在哪里  --> 页面的类型  : $realSceneType     回调的类型: ${it.realSceneType}")
            if(it.realSceneType != realSceneType){
                return@observe
            }
            
            //赋值 列表
            val data = it.data
            data?.let {
                // This single flag tells the observer both how to merge the rows and which
                // animation to finish. Nothing ties a response to the request that caused it, so
                // the flag set by the latest request is the one used.
                if (isRefreshLoad) {
                    // The filter panel is hidden only when the very first result comes from a
                    // search term and has no records. Later empty results leave it alone, because
                    // isSearchFirst is cleared below.
                    if (isSearchFirst) {
                        if (!term.isNullOrEmpty()) {
                            if (it.records.isNullOrEmpty()) {
                                //隐藏过滤器
                                dataBinding.courseFilterView.visibility = View.GONE
                            }
                        }
                    }
                    wordTourListAdpter.setNewInstance(data.records.toMutableList())
                    if(viewModel.showNoContent){
                        // The hasNoData flag is posted so other observers of the ViewModel can
                        // react to an empty first page.
                        if(it.records.isEmpty()){
                            viewModel.hasNoData.postValue(true)
                            showEmpty()
                        }else{
                            viewModel.hasNoData.postValue(false)
                            mLoadService.showSuccess()
                        }
                    }
                } else {
                    wordTourListAdpter.addData(data.records.toMutableList())
                }
            }
            // The flag is cleared even when the response has no data, so the hide-filter check
            // runs for the first response only.
            isSearchFirst = false
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }

        //过滤器筛选   查询   根据页面类型来调用
        viewModel.realSceneScreeningCallbackBean.observe(viewLifecycleOwner) {
            if(it.pageType != realSceneType){
                return@observe
            }

            // A filter change always starts again from page 1, with the new lists replacing the
            // old ones.
            page = 1
            isRefreshLoad = true
            sports = it.trainingTypes
            difficulties = it.intensityTypes

            // 训练时长参数
            maxDuration = it.maxTime
            minDuration = it.minTime

            //公里数
            maxLength = it.maxDistance
            minLength = it.minDistance
           // Before the first load has run, the values are only stored, and the load in onResume
           // picks them up. This avoids a second request when the filter posts its starting state.
           if(!isFirst){
               loadCourseList(it.isShowDialog)
           }
        }

        viewModel.searchCondition.observe(viewLifecycleOwner){
            if(it.pageType != realSceneType){
                return@observe
            }
            // A search counts as the first load, so later filter callbacks will trigger their own
            // requests. The term stays set and also applies to later refreshes and filter changes.
            isFirst = false
            page = 1
            isRefreshLoad = true
            term = it.searchCondition
            loadCourseList()
        }
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: WorldTourPageChangedEventBean) {
        // 第一次Tab加载不更新过滤器
        if(!isFirst){
            // Switching tabs resets the filter view, but not during a tab's first load, so the
            // preset from the arguments is kept on the first display.
            dataBinding.courseFilterView.restData()
        }
    }
}
