/*
 * Manages the blocked-users screen's data: it fetches the block list page by page through the
 * repository and lets callers block or unblock a user by id. The list cursor lives here between
 * calls, so a refresh resets it and each later call continues from the cursor of the last page
 * received. Results are posted to the LiveData fields, and a failed list load sets isLoadFail.
 */
package com.ellarix.me.ui.block

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.SingleLiveEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.bean.comment.FollowBean

class BlockedViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is looked up only when a request is actually made.
     */
    private val blockRepository: BlockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }
    //加载错误
    val isLoadFail = MutableLiveData<Boolean>()
    //blocked users list; one-shot, so a recreated view does not append the last page again
    val blockListLiveData = SingleLiveEvent<List<FollowBean>>()
    //block
    val blockLiveData = SingleLiveEvent<FollowBean>()
    //cancel Block
    val cancelBlockLiveData = SingleLiveEvent<FollowBean>()

    //cursor
    private var cursor: Int? = null
    /**
     * 获取屏蔽列表
     * @param refresh  true-刷新
     * @param isShowDialog true-加载
     */
    fun getBlockList(refresh: Boolean = true, isShowDialog: Boolean = true) {
        // A refresh requests the first page by sending a null cursor; otherwise the cursor saved
        // from the previous page is reused.
        if (refresh) cursor = null
        launchGo({
            // If the repository returns null, nothing is posted and the cursor stays as it was, so
            // the next call asks for the same page again.
            blockRepository.getBlockList(cursor)?.let {
                cursor = it.cursor
                blockListLiveData.postValue(it.rows)
            }

        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     * add block list
     */
    fun addBlockList(fid:Long) {
        // No failure block is passed here, so a failed block request never sets isLoadFail.
        launchGo({
            blockRepository.addBlockList(fid).let {
                blockLiveData.postValue(it)
            }
        }, isShowDialog = true)
    }
    /**
     * Cancel block
     */
    fun cancelBlockList(fid:Long) {
        launchGo({
            blockRepository.cancelBlockList(fid).let {
                cancelBlockLiveData.postValue(it)
            }
        }, isShowDialog = true)
    }

}
