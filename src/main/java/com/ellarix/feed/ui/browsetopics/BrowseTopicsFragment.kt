/*
 * A screen where the user picks up to ten topics. A header view above the candidate list holds the
 * selected chips in a wrapping flexbox, the search box and the counters. initData asks the view
 * model for the settings, and each topicConfigBean emission refills both adapters. Add and remove
 * taps, searches, load-more and confirm all call view-model methods, and LiveData updates the UI.
 * headerDatabinding exists only after initRecyclerView has called getHeaderView, so every header
 * setup must run after it.
 */
package com.ellarix.feed.ui.browsetopics

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.BrowseTopicsEvent
import com.ellarix.common.view.FoucsLinearLayoutManager
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.feed.R
import com.ellarix.feed.databinding.AdapterBrowseTopicsHeadBinding
import com.ellarix.feed.databinding.FeedFragmentBrowseTopicsBinding
import org.greenrobot.eventbus.EventBus

@Suppress("NAME_SHADOWING")
class BrowseTopicsFragment:BaseFragment<BrowseTopicsViewModel,FeedFragmentBrowseTopicsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = BrowseTopicsFragment()
    }

    override fun layoutResource(): Int = R.layout.feed_fragment_browse_topics
    override fun viewModelClass(): Class<BrowseTopicsViewModel> = BrowseTopicsViewModel::class.java
    override fun isOpenNewDesignSize(): Boolean = false


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)

        initRecyclerView()
        initHeaderRecyclerView()

        initEditText()
        initSmartRefreshLayout()
        setLoadSir(dataBinding.refreshLayout)

        // The cast assumes the host is BrowseTopicsActivity. Touches on the clear button then
        // bypass the base activity's dispatch.
        activity?.let {
            (it as BrowseTopicsActivity).shield = headerDatabinding.clear
        }
    }


    private val headerAdapter: BrowseTopicsHeaderAdapter by lazy {
        BrowseTopicsHeaderAdapter().apply {
            this.addChildClickViewIds(R.id.content)
            // Tapping a chip's text removes that selection by its position in the chip list.
            setOnItemChildClickListener { adapter, view, position ->
                viewModel.removeSelectedTopic(position)
            }
        }
    }

    private val adapter: BrowseTopicsAdapter by lazy {
        BrowseTopicsAdapter().apply {
            this.addChildClickViewIds(R.id.add)
            setOnItemChildClickListener { adapter, view, position ->
                if (headerAdapter.data.size >= 10) {
                    ToastUtils.showShort(com.ellarix.common.R.string.topic_selection_excess_reminde)
                    return@setOnItemChildClickListener
                }
                viewModel.addSelectedTopic(position)
            }
        }
    }

    lateinit var headerDatabinding: AdapterBrowseTopicsHeadBinding
    private fun getHeaderView(): View {
        // Inflated without a parent because the adapter attaches it as a header view.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.adapter_browse_topics_head, null, false
        )
        // Lets LiveData expressions in the header layout follow the fragment's view lifecycle.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner

        return headerDatabinding.root
    }

    private fun initRecyclerView(){
        dataBinding.recyclerView.layoutManager = FoucsLinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = adapter
        adapter.addHeaderView(getHeaderView())
    }
    private fun initHeaderRecyclerView(){
        // Vertical scrolling is turned off, so the chip list takes its full height inside the
        // outer list instead of scrolling on its own.
        val layoutManager = object:FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP){
            override fun canScrollVertically() = false
        }
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.justifyContent = JustifyContent.FLEX_START
        headerDatabinding.recyclerView.layoutManager = layoutManager
        headerDatabinding.recyclerView.adapter = headerAdapter

    }


     fun initEditText(){
        // Search and Done both hide the keyboard and run the search, and returning true consumes
        // the action.
        headerDatabinding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(requireActivity())
                search()
                true
            } else false
        }
        headerDatabinding.editText.setOnFocusChangeListener { v, hasFocus ->
            headerDatabinding.search.visibility = if(headerDatabinding.editText.text.toString().length > 0 || hasFocus)View.VISIBLE else View.GONE
            headerDatabinding.clear.visibility = if(hasFocus) View.VISIBLE else View.GONE
        }
        headerDatabinding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that becomes empty or whitespace-only restores the unfiltered list.
                if(s?.isBlank() == true){
                    viewModel.showRawData()
                }
            }
            override fun afterTextChanged(s: Editable?) {}

        })

        // A keyboard height of 0 means it was dismissed. Clearing focus then runs the focus
        // listener, which hides the clear button.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()){ height ->
            if (height == 0) {
                headerDatabinding.editText.clearFocus()
            }
        }
    }

    private fun initSmartRefreshLayout(){
        dataBinding.refreshLayout.apply {
            // Load-more starts disabled; the isRawData observer turns it on for search results.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setRefreshFooter(SunnyClassicsFooter(this.context))
            setOnLoadMoreListener {
                // Load-more requests with false, where a new search passes true together with the
                // query.
                viewModel.getBrowseTopicsTopList(false)
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        headerDatabinding.clear.setOnClickListener(this)
        headerDatabinding.search.setOnClickListener(this)
        dataBinding.confirm.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.back.id -> requireActivity().finish()
            headerDatabinding.clear.id -> {
                // Emptying the text fires onTextChanged, which switches back to the raw list.
                headerDatabinding.editText.setText("")
                if(!headerDatabinding.editText.isFocusable){
                    headerDatabinding.search.visibility = View.GONE
                }
            }
            headerDatabinding.search.id -> search()
            dataBinding.confirm.id -> viewModel.saveTopicSetting()
        }
    }


    fun search(){
        // An empty query sends no request.
        if(headerDatabinding.editText.text.toString().length == 0) return
        viewModel.getBrowseTopicsTopList(true, headerDatabinding.editText.text.toString())
    }


    override fun initData() {
        viewModel.getTopicSetting()
    }


    override fun initDataListener() {
        viewModel.topicConfigBean.observe(viewLifecycleOwner){ topicConfigBean ->
            headerAdapter.setList(null)
            headerAdapter.setList(topicConfigBean.configs.toMutableList())
            adapter.setList(topicConfigBean.topics.toMutableList())

            // The count comes from the chips just set, so three selected topics give the string
            // filled with 3.
            headerDatabinding.selectedTopicDescribe.text = StringUtils.getString(com.ellarix.common.R.string.number_of_topics_selected, headerAdapter.data.size)

            // Runs only once isRawData has a value. Raw mode shows the recommended title and hides
            // the empty view. Search mode shows the empty view when no topics came back, and an
            // empty result also stops load-more.
            viewModel.isRawData.value?.let {
                headerDatabinding.recommendedTopicsTitle.visibility = if(it) View.VISIBLE else View.GONE
                headerDatabinding.emptyLayout.visibility = if(it) View.GONE else (if(topicConfigBean.topics.isNullOrEmpty()) View.VISIBLE else View.GONE)
                if(topicConfigBean.topics.isNullOrEmpty()){
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        viewModel.isRawData.observe(viewLifecycleOwner){
            // Load-more is allowed only for search results. finishLoadMore ends any spinner still
            // showing.
            dataBinding.refreshLayout.setEnableLoadMore(!it)
            dataBinding.refreshLayout.finishLoadMore()
        }
        viewModel.moreData.observe(viewLifecycleOwner){
            if(it){
                dataBinding.refreshLayout.setNoMoreData(false)
                dataBinding.refreshLayout.finishLoadMore()
            }else{
                // No more data leaves the footer in its no-more state instead of finishing the
                // load.
                dataBinding.refreshLayout.setNoMoreData(true)
            }
        }
        viewModel.saveTopicSettingSuccess.observe(viewLifecycleOwner){
            if (it) {
                // Other screens learn of the new selection through the event, and then this screen
                // closes.
                EventBus.getDefault().post(BrowseTopicsEvent(0L))
                requireActivity().finish()
            }
        }
        // Success shows the confirm button and the content. Failure hides confirm and shows the
        // network error page, whose retry calls getTopicSetting again.
        viewModel.getTopicSettingState.observe(viewLifecycleOwner){
            if(it){
                dataBinding.confirm.visibility = View.VISIBLE
                mLoadService.showSuccess()
            }else{
                dataBinding.confirm.visibility = View.GONE
                showNetWorkError()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getTopicSetting()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the keyboard listener added in initEditText so it does not outlive the
        // fragment.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }
}
