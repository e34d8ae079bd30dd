/*
 * Drives the snaps home screen: it pages through home data from SnapsRepository and exposes the
 * results, load failures and the outcomes of uploads, deletes and date changes as LiveData. Paging
 * state lives in page, size and total. getSnapsHome advances page before each request and rolls it
 * back on error, and refreshSnapsHome resets page to zero first.
 */
package com.ellarix.home.ui.snaps

import android.os.Message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.SnapsNetWork
import com.ellarix.common.network.SnapsRepository
import com.ellarix.common.network.bean.snaps.SnapsBean

import java.io.File

import org.greenrobot.eventbus.EventBus
import com.ellarix.common.constant.EventBusConstant

class SnapsHomeViewModel : BaseViewModel() {
    private val snapsRepository: SnapsRepository by lazy {
        SnapsRepository.getInstance(
            SnapsNetWork.getInstance()
        )
    }

    val isLoadFail = MutableLiveData<Boolean>()

    private val _snapsListBean = MutableLiveData<SnapsBean>()
    val snapsListBean: LiveData<SnapsBean> = _snapsListBean

    private val _uploadImage = MutableLiveData<Boolean>()
    val uploadImage: LiveData<Boolean> = _uploadImage

    private val _deleteImage = MutableLiveData<ArrayList<String>>()
    val deleteImage: LiveData<ArrayList<String>> = _deleteImage

    private val _modifyImageDate = MutableLiveData<Boolean>()
    val modifyImageDate: LiveData<Boolean> = _modifyImageDate

    /**
     * Number of the last requested page, counted from 1; 0 means nothing has been requested yet.
     */
    var page = 0

    var size = 24

    var total = 0

    /**
     * Example: from page 0 a call requests page 1. If it fails, page goes back to 0 and isLoadFail
     * posts true, so a retry asks for page 1 again. The size argument replaces the stored size,
     * and total is taken from each response.
     */
    fun getSnapsHome(isShowDialog: Boolean = false, size: Int = 24) {
        this.size = size
        launchGo(
            isShowDialog = isShowDialog,
            block = {
                page++
                val snapsBean = snapsRepository.getHomeData(page, size)
                total = snapsBean.total
                _snapsListBean.postValue(
                    snapsBean
                )
            },
            error = {
                page--
                isLoadFail.postValue(true)
            }
        )
    }

    fun refreshSnapsHome() {
        page = 0
        getSnapsHome()
    }

    /**
     * Posts true once the repository upload returns; unlike getSnapsHome, no error block is
     * passed.
     */
    fun uploadSnapsImages(file: ArrayList<File>) {
        launchGo(
            block = {
                snapsRepository.uploadSnapsImages(file)
                _uploadImage.postValue(true)
            }
        )
    }

    /**
     * Posts the same ids that were sent for deletion, so observers can drop those items locally.
     */
    fun deleteIds(ids: ArrayList<String>) {
        launchGo(
            block = {
                snapsRepository.deleteSnapsImage(ids)
                _deleteImage.postValue(ids)
            }
        )
    }

    /**
     * The EventBus message carries only its what code, not the id or date. The modifyImageDate
     * value is posted after that broadcast.
     */
    fun modifySnapDate(id: String, snapDate: String) {
        launchGo(
            block = {
                snapsRepository.modifySnapDate(id, snapDate)
                // broadcast that a snap date has changed
                val msg = Message.obtain()
                msg.what = EventBusConstant.SNAPS_MODIFICATION_TIME
                EventBus.getDefault().post(msg)
                _modifyImageDate.postValue(true)
            }

        )
    }

}
