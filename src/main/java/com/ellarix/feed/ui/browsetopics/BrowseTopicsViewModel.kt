/*
 * Keeps the state of a topic-picking screen: a loaded TopicConfigBean whose topics are flagged as
 * selected when their tid appears in its configs, plus a paged topic search. getTopicSetting loads
 * the bean and keeps its topics in mTopicList. Search and showRawData swap the bean's topics
 * between search results and that list, and each change reruns dataProcessing. Adding, removing,
 * searching and saving act on topicConfigBean.value, so they do nothing until a bean has been
 * posted.
 */
package com.ellarix.feed.ui.browsetopics

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.feed.api.CommentNetWork
import com.ellarix.feed.api.CommentRepository
import com.ellarix.feed.bean.Config
import com.ellarix.feed.bean.Topic
import com.ellarix.feed.bean.TopicConfigBean

class BrowseTopicsViewModel :  BaseViewModel() {

    private val commentRepository by lazy { CommentRepository.getInstance(CommentNetWork.getInstance())}
    val topicConfigBean = MutableLiveData<TopicConfigBean>()


    //话题列表
    val mTopicList = arrayListOf<Topic>()

    //是否是原始数据
    val isRawData = MutableLiveData<Boolean>().apply {
        value = true
    }

    //获取话题配置
    val getTopicSettingState = MutableLiveData<Boolean>()


    //分页
    var page = 1
    //搜索到的话题
    var searchTopicLsit = arrayListOf<Topic>()
    //保留查询时搜索的条件
    var mSearchContent = ""
    //是否有更多搜索的数据
    val moreData = MutableLiveData<Boolean>()


    val saveTopicSettingSuccess = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * 获取已经配置的话题
     */
    fun getTopicSetting() {
        launchGo(
            {
                val topicConfigData = commentRepository.getTopicSetting()
                isRawData.postValue(true)
                // mTopicList holds the loaded topics so showRawData can restore them after a
                // search has replaced bean.topics in place.
                mTopicList.clear()
                mTopicList.addAll(topicConfigData.topics)
                dataProcessing(topicConfigData)
                getTopicSettingState.postValue(true)
            }, {
                getTopicSettingState.postValue(false)
            },
            isShowDialog = true
        )
    }


    /**
     * 根据已配置的话题标记选中状态
     */
    fun dataProcessing(topicConfigData: TopicConfigBean){
        // Selection is rebuilt from configs on every call: with configs holding tids 3 and 7, only
        // topics with tid 3 or 7 end up selected, and every other flag is cleared.
        topicConfigData.topics.forEachIndexed { index, topic ->
            val data = topicConfigData.configs.filter { topic.tid == it.tid }
            topicConfigData.topics[index].isSelected = data.isNotEmpty()
        }
        // The same bean instance is posted again after being changed in place.
        topicConfigBean.postValue(topicConfigData)
    }


    /**
     * 移除选中的话题
     */
    fun removeSelectedTopic(position: Int){
        topicConfigBean.value?.let {
            // position indexes configs, not topics; the rerun of dataProcessing then clears the
            // removed topic's flag.
            it.configs.removeAt(position)
            dataProcessing(it)

        }
    }

    /**
     * 添加选中的话题
     */
    fun addSelectedTopic(position: Int){
        topicConfigBean.value?.let {
            val topic = it.topics[position]
            topic.isSelected = true
            // The tid is not checked against existing configs, so adding the same topic twice
            // leaves two configs.
            it.configs.add(Config(topic.tid,topic.topic ))
            dataProcessing(it)
        }
    }

    /**
     * 查询话题
     */
    fun getBrowseTopicsTopList(
        refresh: Boolean, searchContent: String = ""
    ) {

        // An empty searchContent keeps the previous query, so load-more calls only need refresh
        // set to false.
        if (searchContent.isNotEmpty()){
            mSearchContent = searchContent
        }

        if (refresh){ //刷新需要清除所有的数据
            page = 1
            searchTopicLsit.clear()
        }

        launchGo(
            {

                // Each page is appended to the earlier results: 15 topics already held plus a
                // second page of 15 gives 30, and page moves to 3.
                var data = arrayListOf<Topic>()
                data.addAll(searchTopicLsit)

                commentRepository.getBrowseTopicsTopList(
                    page, 15, mSearchContent
                ).let {
                    data.addAll(it)
                    searchTopicLsit = data
                    // An empty page leaves page unchanged and reports that there is no more data.
                    if (it.isNotEmpty()){
                        page += 1
                        moreData.postValue(true)
                    }else{
                        moreData.postValue(false)
                    }

                    // Search results replace the bean's topics in place, and isRawData switches to
                    // false.
                    topicConfigBean.value?.let {
                        it.topics.clear()
                        it.topics.addAll(data)

                        isRawData.postValue(false)

                        dataProcessing(it)
                    }

                }

            }, isShowDialog = true
        )
    }

    /**
     * 展示原始数据
     */
    fun showRawData(){

        isRawData.postValue(true)
        topicConfigBean.value?.let {
            it.topics.clear()
            it.topics.addAll(mTopicList)
            dataProcessing(it)
        }

    }

    /**
     * 保存话题设置
     */
    fun saveTopicSetting(){

        topicConfigBean.value?.configs?.let {
            // Only the tids are sent; the topic names stored in configs are not.
            var tidList = arrayListOf<Long>()
            it.forEach{config ->
                tidList.add(config.tid)
            }

            launchGo(
                {
                    commentRepository.saveTopicSetting(tidList)
                    saveTopicSettingSuccess.postValue(true)
                }, isShowDialog = true
            )

        }

    }

}
