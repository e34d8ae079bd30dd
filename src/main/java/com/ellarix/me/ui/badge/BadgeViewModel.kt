/*
 * Loads and changes a user's badge data through MeRepository inside launchGo blocks and posts each
 * result to LiveData or MutableResult fields for observers. getBadges and getBadgesRecord share
 * the cursor field: getBadges seeds it from the index list, and each getBadgesRecord call sends it
 * and then stores the next one, so records page forward in call order. Only the list and recent
 * loaders post true to isLoadFail on failure.
 */
package com.ellarix.me.ui.badge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.badge.BadgeDetailBean
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.BadgeDateBean
import com.ellarix.me.bean.BadgeRecordRowsBean
import com.ellarix.me.bean.RecentBadgeBean
import com.kunminx.architecture.domain.message.MutableResult

class BadgeViewModel : BaseViewModel() {

    /**
     * Paging position for getBadgesRecord; it stays 0 until getBadges or getBadgesRecord succeeds.
     */
    private var cursor: Long = 0L

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    val badgeListBean = MutableLiveData<List<BadgeListBean>>()
    /**
     * Shared failure flag for getBadgesList, getBadgesRecentList and getBadgesRecent, so an
     * observer cannot tell which of them failed.
     */
    val isLoadFail = MutableLiveData<Boolean>()
    /**
     * Written by both getBadgesRecentList and getBadgesRecent, so the last one to finish sets the
     * value.
     */
    val badgeRecentListBean = MutableLiveData<RecentBadgeBean>()
    val removeUserBadgeLivedata = MutableLiveData<Any>()
    val badgeDateLiveData = MutableLiveData<BadgeDateBean>()
    val badgeDateListLiveData = MutableLiveData<BadgeRecordRowsBean>()
    val badgeDetailList = MutableResult<BadgeDetailBean>()

    fun getBadgesList(uid: Long, isShowDialog: Boolean = false) {
        launchGo(
            { badgeListBean.postValue(meRepository.getBadgesList(uid = uid));LogUtils.v("getBadgesList请求成功") },
            { isLoadFail.postValue(true) },
            isShowDialog = isShowDialog
        )
    }

    fun getBadgesRecentList() {
        launchGo(
            { badgeRecentListBean.postValue(meRepository.getBadgesRecentList());LogUtils.v("getBadgesRecentList请求成功") },
            { isLoadFail.postValue(true) },
            isShowDialog = false
        )
    }

    fun getBadgesRecent() {
        launchGo(
            { badgeRecentListBean.postValue(meRepository.getBadgesRecent());LogUtils.v("getBadgesRecentList请求成功") },
            { isLoadFail.postValue(true) },
            isShowDialog = true
        )
    }

    fun removeUserBadge(bid: Long) {
        launchGo(
            { removeUserBadgeLivedata.postValue(meRepository.removeUserBadge(bid = bid));LogUtils.v("getBadgeDetail请求成功") },
            isShowDialog = true
        )
    }

    fun getBadges(uid: Long) {
        launchGo(
            {  var  bean = meRepository.getBadges(uid = uid)
                // Resets paging to the cursor in the fresh index list, so a later getBadgesRecord
                // continues from this load rather than an earlier one.
                cursor = bean.badgeIndexList.cursor
                badgeDateLiveData.postValue(bean);LogUtils.v("getBadgeDetail请求成功") },
            isShowDialog = true
        )
    }
    fun getBadgesRecord(uid: Long) {
        launchGo(
            {  var  bean = meRepository.getBadgesRecord(uid = uid,cursor)
                badgeDateListLiveData.postValue(bean);
                // 状态
                cursor = bean.cursor
                LogUtils.v("getBadgesRecord请求成功") },
            isShowDialog = false
        )
    }

    fun getBadgeDetailList(bid: Long, isShowDialog: Boolean = false) {
        launchGo(
            { badgeDetailList.postValue(meRepository.getBadgeDetailList(bid = bid));LogUtils.v("getBadgeDetail请求成功") },
            isShowDialog = isShowDialog
        )
    }
}
