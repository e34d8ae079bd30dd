package com.ellarix.course.ui.trainers

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.api.TrainerNetWork
import com.ellarix.course.api.TrainerRepository

class CourseTrainerListViewModel : BaseViewModel() {
    /**
     * 使用 by lazy 延迟加载来获取 TrainerRepository 实例。
     * 如果尚未初始化，则调用 TrainerNetWork.getInstance() 获取 TrainerNetWork 实例，
     * 然后调用 TrainerRepository.getInstance() 获取 TrainerRepository 实例。
     * 这样可以确保在需要使用 TrainerRepository 实例时才进行初始化。
     */
    private val trainerRepository: TrainerRepository by lazy {
        TrainerRepository.getInstance(TrainerNetWork.instance)
    }

    /**
     * Nullable, and the fragment ignores a null value, so page does not advance then.
     */
    val lists = MutableLiveData<List<Trainer>?>()

    private val isLoadFail = MutableLiveData<Boolean>()

    fun isLoadFail() = isLoadFail

    /**
     * 启动协程执行网络请求获取教练列表
     */
    fun getTrainerList(page : Int, rows : Int, isShowDialog: Boolean = true) {
        // The second lambda handles failure by posting true to isLoadFail. lists is not posted in
        // that case, so observers of lists see only successful results.
        launchGo(
            block = {
                /**
                 * 调用 trainerRepository.getTrainerList(page, rows) 发起网络请求，
                 * 获取教练列表数据，并将结果赋值给 list 变量。
                 */
                var list = trainerRepository.getTrainerList(page, rows)
                LogUtils.v("UpcomingList接口请求成功")
                /**
                 * 将新的教练列表发布到 lists。
                 *  如果有观察者订阅 lists，那么他们将会被通知并可以根据新的数据进行相应的处理。
                 */
                lists.postValue(list)
            }, {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }
}
