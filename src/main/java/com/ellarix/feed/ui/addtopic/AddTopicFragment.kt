/*
 * Lets the user search topics page by page, pick an existing topic, or create one from the typed
 * text. Typing starts a fresh page-1 search and load-more asks for the next page, both through the
 * view model's getTopList. The listsTopic observer uses isRefreshLoad to decide whether lists is
 * replaced or appended. On a refresh with no exact name match, a synthetic row with tid
 * createTabTid is put first; tapping it or the finish button runs checkTopic, which merges the
 * caller's tags with the typed one and asks the server to verify the new name. The page ends
 * through setResult: 5001 with one chosen topic, or 5002 with the merged tag list after
 * verification.
 */
package com.ellarix.feed.ui.addtopic

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.TopicTag
import com.ellarix.feed.R
import com.ellarix.feed.adapter.SelectTopicItemAdapter
import com.ellarix.feed.bean.TopicSelectBean
import com.ellarix.feed.databinding.FeedFragmentAddTopicBinding
import kotlin.jvm.JvmStatic

class AddTopicFragment :
    BaseFragment<AddTopicViewModel, FeedFragmentAddTopicBinding>() {
    var adapterTopic: SelectTopicItemAdapter =
        SelectTopicItemAdapter(R.layout.feed_layout_select_topic_item_view)
    /**
     * This is the 1-based number of the last page requested, with 15 rows per page.
     */
    var page: Int = 1
    /**
     * When true, the next result replaces lists; when false, a load-more page is appended.
     */
    var isRefreshLoad = true;
    /**
     * This is the backing list handed to the adapter, so click positions index straight into it.
     */
    var lists = arrayListOf<TopicSelectBean>()
    var topsList = arrayListOf<TopicTag>()
    /**
     * These are the caller's tags from the arguments; checkTopic rebuilds topsList from them each
     * time.
     */
    var oldTopsList = arrayListOf<TopicTag>()
    /**
     * This holds only the newly typed tag, if any, whose name must pass server verification.
     */
    var needCheckTopsList = arrayListOf<TopicTag>();

    /**
     * A tid of -1 marks the synthetic "create" row, and any fetched row with tid -1 would be
     * handled the same way.
     */
    var createTabTid: Long = -1L;

    override fun layoutResource(): Int {
        return R.layout.feed_fragment_add_topic
    }


    override fun viewModelClass(): Class<AddTopicViewModel> {
        return AddTopicViewModel::class.java
    }

    override fun initView() {
        dataBinding.recyclerView.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.layoutManager = layoutManager
            it.adapter = adapterTopic
            // Load-more switches to append mode and requests the next page with the same trimmed
            // query and no dialog.
            adapterTopic.loadMoreModule.setOnLoadMoreListener {
                isRefreshLoad = false
                page++
                viewModel.getTopList(
                    page,
                    15,
                    dataBinding.eTInput.text.toString().trim(),
                    false,
                )
            }
        }

    }


    override fun initViewListener() {
        adapterTopic.setOnItemClickListener { adapter, view, position ->
            if (lists[position].tid == createTabTid) {
                checkTopic();
            } else {
                //结束页面  将结果传递出去
                val intent = Intent()
                intent.putExtra("topic", lists[position].topic)
                intent.putExtra("topicTid", lists[position].tid)
                // 5001 returns a single existing topic, with its name and tid.
                requireActivity().setResult(5001, intent)
                requireActivity().finish()
            }

        }
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.tvFinish.setOnClickListener(this)
        dataBinding.eTInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change restarts at page 1 with the new trimmed text.
                isRefreshLoad = true;
                page = 1;
                viewModel.getTopList(
                    page,
                    15,
                    s.toString().trim(),
                    false,
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivClose.id -> {
                requireActivity().finish()
            }
            dataBinding.tvFinish.id -> {
                checkTopic()
            }
        }
    }


    override fun initData() {
        arguments?.let {
            // This is the list AddTopicActivity.startActivity put into the extras.
            oldTopsList=it.getSerializable("topsList") as ArrayList<TopicTag>
        }
        viewModel.getTopList(1, 15, "", false)
    }

    override fun initDataListener() {
        viewModel.listsTopic.observe(viewLifecycleOwner) {
            it?.let {
                // A refresh clears the old rows; a load-more keeps them and appends.
                if(isRefreshLoad){
                    lists.clear()
                }
                val inputFilter=dataBinding.eTInput.text.toString().trim()
                // The match is exact and case-sensitive, and it is checked only against the rows
                // in this response.
                val hasSame = it.any { itBean->
                    itBean.topic==inputFilter
                }
                //无同名标签才显示
                if(!hasSame&&inputFilter.isNotEmpty()&&isRefreshLoad){
                    lists.add(
                        TopicSelectBean(
                            tid = createTabTid,
                            topic = dataBinding.eTInput.text.toString().trim(),
                            type = 0,
                            vitality = 0,
                        )
                    )
                }
                lists.addAll(it);
                adapterTopic.setList(lists)
                // A full page of 15 means more may follow. For example, 12 rows end the loading.
                if(it.size>=15){
                    adapterTopic.loadMoreModule.loadMoreComplete()
                }else{
                    adapterTopic.loadMoreModule.loadMoreEnd(true)
                }
            }


        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed load-more gives back its page so that retry asks for the same page.
            if (!isRefreshLoad && page > 1) {
                page--
            }
            adapterTopic.loadMoreModule.loadMoreFail()
        }

        viewModel.checkTopicVerifySuccess.observe(viewLifecycleOwner) {
            val intent = Intent()
            //传入多标签回去
            intent.putExtra("topicList", topsList)
            // 5002 returns the caller's tags plus the typed tag when it was added.
            requireActivity().setResult(5002, intent)
            requireActivity().finish()
        }

    }

    private fun checkTopic() {
        // The list is rebuilt from oldTopsList on every call, so repeated taps never stack
        // duplicate new tags.
        topsList.clear()
        topsList.addAll(oldTopsList)
        needCheckTopsList.clear()
        val topic=dataBinding.eTInput.text.toString().trim()
        if (topic.isNotEmpty()){
            //添加活动标签
            val tag=TopicTag(null,topic,type = 2)
            // The total is capped at 5 tags. With 5 old tags, the typed topic is dropped and
            // verification runs with an empty list.
            if(topsList.size<5){
                //已经超过5个标签不在添加了
                var canAdd=true
                // A name equal to an existing tag's name is not added twice.
                topsList.forEach {
                    if(it.tagName==topic){
                        canAdd=false
                    }
                }
                //不存在同名就添加
                if(canAdd){
                    topsList.add(tag)
                    //添加一个新的标签
                    needCheckTopsList.add(tag)
                }
            }
        }
        val queryList=mutableListOf<String>()
        needCheckTopsList.forEach {
            if (it.tagName!=null){
                queryList.add(it.tagName!!)
            }
        }
        // The result is a JSON array of at most one name, "[]" when nothing new was added.
        val strList= GsonUtils.toJson(queryList)
        viewModel.checkTopicVerify(strList)

    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = AddTopicFragment().apply {
            arguments = bundle
        }
    }


}
