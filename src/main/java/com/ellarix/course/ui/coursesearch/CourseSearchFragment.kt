/*
 * Drives the course search screen. initData reads the launch arguments, then either hides the
 * category tags in world-tour mode or asks the view model for them, and requests the filters in
 * both cases. Loaded categories are copied into lists, which is the adapter's own data, and the
 * input then regains focus after a short delay. Searches go to CourseSearchResultActivity from the
 * button, the Enter key or a tag click, each sending the text or tag, currentPage, the world-tour
 * flag and viewModel.getAllFilter(). A CourseSearchResultReturnEvent posted over EventBus refills
 * the input and page so the user can search again.
 */
package com.ellarix.course.ui.coursesearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.course.R
import com.ellarix.course.adapter.coursesearch.RecommendItemAdapter
import com.ellarix.course.databinding.CourseFragmentCourseSearchBinding
import com.ellarix.course.event.CourseSearchResultReturnEvent
import com.ellarix.course.view.CoursesCategoryItemDecoration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseSearchFragment :
    BaseFragment<CourseSearchViewModel, CourseFragmentCourseSearchBinding>()
{


    /**
     * Page sent with every search: 0 by default, 1 in world-tour mode, and replaced by the
     * pageIndex of a returned event.
     */
    var currentPage = 0

    var cursorId = 0L

    //是否是世界巡回搜索
    var isWorldTourSearch = false

    //课程分类标签列表
    var lists = arrayListOf<CourseCategoryBean>()

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = CourseSearchFragment().apply {
            arguments = bundle
        }

    }

    /**
     * Its data is the lists field itself, set in initView, so filling lists in place and calling
     * notifyDataSetChanged is enough to refresh the tags.
     */
    private val recommendItemAdapter =
        RecommendItemAdapter(R.layout.course_layout_recommend_item_view)


    override fun layoutResource(): Int {

        return R.layout.course_fragment_course_search
    }

    override fun viewModelClass(): Class<CourseSearchViewModel> {
        return CourseSearchViewModel::class.java
    }
    override fun initView() {


        dataBinding.recyclerViewCourseItem.apply {

            // Tags flow left to right and wrap into new rows. With vertical scrolling off, the
            // list does not scroll on its own.
            layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP){

                override fun canScrollVertically() = false

            }
            addItemDecoration(CoursesCategoryItemDecoration(requireContext()))

            adapter = recommendItemAdapter
        }

        //设置适配器数据
        recommendItemAdapter.setNewInstance(lists)

    }



    /**
     * The button and the Enter key both send the raw input text, while a tag click sends the tag
     * name together with its id.
     */
    override fun initViewListener() {

        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.ivClean.setOnClickListener(this)

        // 搜索按钮点击事件：使用单次防抖点击，防止快速重复点击
        ClickUtils.applySingleDebouncing(dataBinding.tvSearch) {
            // 跳转到搜索结果列表页面，传入搜索内容
            CourseSearchResultActivity.startActivity(
                requireContext(),
                dataBinding.etSearch.text.toString(),
                page = currentPage,  // 当前页码
                isWorldTourSearch = isWorldTourSearch,  // 是否是世界巡回搜索
                conditionFilter = viewModel.getAllFilter()  // 筛选条件
            )
        }

        // 搜索输入框文本变化监听：动态控制搜索按钮的可用状态
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher
        {

            // Runs on every change, including setText from initData, the clean icon and a returned
            // event, so the button state and clean icon also follow changes made in code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count:
            Int) {
                if (s == null) return


                // 如果输入框有文字内容，启用搜索按钮并显示清空按钮
                if(s.isNotEmpty())
                {
                    dataBinding.tvSearch.isEnabled=true
                    dataBinding.tvSearch.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color
                        .color_ee4343))
                    dataBinding.ivClean.visibility= View.VISIBLE
                }
                else
                {
                    // 如果输入框为空，禁用搜索按钮（灰色）并隐藏清空按钮
                    dataBinding.tvSearch.isEnabled=false
                    dataBinding.tvSearch.setTextColor(
                        ColorUtils.getColor(com.ellarix.common.R.color
                        .color_788495))
                    dataBinding.ivClean.visibility= View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // 搜索输入框键盘事件监听：处理键盘回车键的搜索功能
        dataBinding.etSearch.setOnKeyListener { v,keyCode,event  ->


            // 检测到回车键（KEYCODE_ENTER = 66）且动作为 ACTION_UP：触发搜索
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action ==
                KeyEvent.ACTION_UP)
            {

                // 如果搜索内容为空，隐藏软键盘但不执行搜索
                val searchContent = dataBinding.etSearch.text.toString()

                // The disabled button does not guard this path, so empty text is checked here and
                // only closes the keyboard.
                if (searchContent.isEmpty()) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                } else {
                    // 搜索内容不为空，跳转到搜索结果列表页面
                    CourseSearchResultActivity.startActivity(
                        requireContext(),
                        dataBinding.etSearch.text.toString(),
                        page = currentPage, isWorldTourSearch = isWorldTourSearch, conditionFilter = viewModel.getAllFilter()
                    )
                }
            }
            // Returning false leaves the key unconsumed. ACTION_DOWN also reaches this listener,
            // but only ACTION_UP searches, so one press starts one search.
            false
        }


        // position indexes lists, the same list the adapter displays, so the clicked tag matches
        // the one shown.
        recommendItemAdapter.setOnItemClickListener { adapter, view, position ->

            //获取此时所点击的分类标签
            val courseCategoryBean = lists[position]


            // 热门标签点击：直接使用卡片内容作为搜索内容，跳转搜索结果页面
            CourseSearchResultActivity.startActivity(
                requireContext(),
                courseCategoryBean.name,
                courseCategoryBean.id,
                currentPage,
                isWorldTourSearch,
                viewModel.getAllFilter()
            )
        }

        /**
         * 监听键盘显示/隐藏状态变化
         * 当键盘收起时（高度为 0），清除搜索输入框的焦点
         */
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // height: 键盘高度，0 表示键盘已收起
            if (it == 0)
                dataBinding.etSearch.clearFocus()
        }

    }

    override fun onViewClickEvent(view: View) {

        // Ids are taken from the binding, so only the back and clean views registered above are
        // matched.
        when(view.id) {
            
            dataBinding.ivBack.id ->
            {
               activity?.finish()
            }

            //清空文本框中的数据
            dataBinding.ivClean.id ->
            {

                // Clearing the text triggers onTextChanged, which disables search and hides this
                // clean icon.
                dataBinding.etSearch.setText("")
            }

        }
    }

    override fun initData() {
        arguments?.let {

            // Missing keys default to empty text and non-world-tour mode.
            val searchContent = it.getString("searchContent", "")
            isWorldTourSearch = it.getBoolean("isWorldTourSearch",false)

            dataBinding.etSearch.setText(searchContent)
        }


        // World-tour mode never loads categories, so the category title and list stay hidden and
        // the page starts at 1.
        if (isWorldTourSearch)
        {
            currentPage =1
            dataBinding.tvCourseTitle.visibility = View.GONE
            dataBinding.recyclerViewCourseItem.visibility = View.GONE
        }
        else
        {
            loadCourseCategoryList()

        }

        // Filters are requested in both modes because every search path sends getAllFilter().
        viewModel.getFilter()

    }

    /*
     *加载热门课程列表
    * */
    private fun loadCourseCategoryList() {

        viewModel.getCourseCategoryList_2()
    }

    override fun initDataListener() {

        // 观察课程分类列表LiveData变化
        // 当ViewModel成功加载分类数据后，此回调会被触发
        viewModel.courseCategoryList.observe(viewLifecycleOwner) {
            // 先清空旧数据，防止重复添加
            lists.clear()

            // 将新加载的分类标签数据添加到列表中
            lists.addAll(it)

            // 通知适配器数据已更新，刷新标签列表UI
            recommendItemAdapter.notifyDataSetChanged()

            // 如果有标签数据，显示标签列表容器
            if (lists.isNotEmpty()) {
                // The container is only ever made visible here. An empty result leaves its
                // visibility as it was.
                dataBinding.llCategory.visibility = View.VISIBLE
            }

            // 延迟200ms后自动弹出软键盘
            launch {
                // After the delay the keyboard is shown and the input is focused. The failure
                // observer below repeats this, so the input gets focus whether the category load
                // succeeds or fails.
                delay(200)
                KeyboardUtils.showSoftInput()
                dataBinding.etSearch.requestFocus()
            }

        }

        viewModel.isLoadFail.observe(viewLifecycleOwner)
        {
            // 加载失败时，确保显示软键盘和聚焦输入框
            launch {
                delay(200)
                KeyboardUtils.showSoftInput()
                dataBinding.etSearch.requestFocus()
            }
        }
    }

    //点击重试
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()

        // Rerunning initData reapplies the launch arguments, resetting the input to the launch
        // text, and requests categories and filters again.
        initData()
    }

    // 订阅事件总线消息：接收搜索结果返回事件
    // 使用 MAIN 线程模式，在主线程中执行，确保 UI 更新安全
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getCourseSearchResultReturnEvent(event:
                                         CourseSearchResultReturnEvent) {
        // 从事件对象中获取传递过来的搜索内容，并填充到搜索输入框中
        dataBinding.etSearch.setText(event.message)
        // The page from the result screen is sent with the next search started here.
        currentPage = event.pageIndex

        // 延迟200ms后呼出软键盘，让用户可以继续编辑搜索内容
        launch {
            // The same delayed refocus as after loading, with the cursor placed after the refilled
            // text so typing continues at its end.
            delay(200)
            // 显示软键盘
            KeyboardUtils.showSoftInput()
            // 输入框获得焦点
            dataBinding.etSearch.requestFocus()
            // 将光标移到文本末尾
            dataBinding.etSearch.setSelection(dataBinding.etSearch.text.toString().length)
        }

    }

    /**
     * 开启 EventBus 订阅
     * 返回 true 表示此 Fragment 需要订阅事件总线消息
     * 这样才能接收到其他 Activity/Fragment 通过 EventBus 发送的事件
     */
    override fun isOpenEventBus() = true


}
