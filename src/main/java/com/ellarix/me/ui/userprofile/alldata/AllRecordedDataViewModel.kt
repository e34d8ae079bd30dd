/*
 * Loads pages of recorded health data and deletes single records through a lazily built
 * UserInfoRepository. Results go to LiveData for the UI to observe. Each call runs inside
 * launchGo, which is given two blocks, and values are posted rather than set, so they can be
 * delivered from a background thread.
 */
package com.ellarix.me.ui.userprofile.alldata

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthRecordListPageBean

class AllRecordedDataViewModel : BaseViewModel() {


    private val userInfoRepository: UserInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }


    val healthRecordPage: MutableLiveData<HealthRecordListPageBean> =
        MutableLiveData<HealthRecordListPageBean>()
    val healthRecordPageFail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    fun getAllHealthRecord(type: Int, cursor: Long? = null) {
        launchGo(
            {
                healthRecordPage.postValue(userInfoRepository.allHealthData(type, cursor))
            },
            {
                healthRecordPageFail.postValue(true)
            }
        )
    }


    val deleteHealthRecordId: MutableLiveData<Long> = MutableLiveData<Long>()

    /**
     * 删除数据
     */
    fun deleteHealthRecord(id: Long) {
        launchGo(
            {
                userInfoRepository.deleteHealthRecord(id)
                // The id is posted only after deleteHealthRecord returns, so observers get it just
                // when the repository call did not throw. The empty second block gives no UI
                // signal in the other case.
                deleteHealthRecordId.postValue(id)
            },
            {
            }
        )
    }


}
