/*
 * Gives callers plain results from TrainerNetWork. Each suspend method passes its network call
 * into netCall from BaseModel, which hands back the payload type rather than the BaseResult
 * wrapper. A single repository is kept through getInstance, holding the network object it was
 * first given.
 */
package com.ellarix.course.api

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.bean.TrainersCourseListBean
import com.ellarix.course.bean.trainer.TrainerDetails

/**
 * 教练仓库
 */
class TrainerRepository private constructor(
    private val trainerNetWork: TrainerNetWork,
) : BaseModel() {

    suspend fun getTrainerList(page: Int, rows: Int): List<Trainer> {
        return netCall { trainerNetWork.getTrainerList(page, rows) }
    }

    suspend fun getTrainerDetails(tid: Long): TrainerDetails {
        return netCall {
            trainerNetWork.getTrainerDetails(tid)
        }
    }

    suspend fun getTrainerDetailsNew(tid: Long, type: Int, rows: Int): TrainerDetails {
        return netCall {
            trainerNetWork.getTrainerDetailsNew(tid, type, rows)
        }
    }

    suspend fun getTrainerDetailsCourse(tid: Long, type: Int, cursor: Long, rows: Int): TrainersCourseListBean {
        return netCall {
            trainerNetWork.getTrainerDetailsCourse(tid, type, cursor, rows)
        }
    }

    /**
     * Typed as Any because TrainerNetWork returns BaseResult<Any> for remind and cancel.
     */
    suspend fun trainerRemind(tid: Long): Any {
        return netCall {
            trainerNetWork.trainerRemind(tid)
        }
    }

    suspend fun trainerCancel(tid: Long): Any {
        return netCall {
            trainerNetWork.trainerCancel(tid)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: TrainerRepository? = null
        /**
         * Only the first call's trainerNetWork is used; later calls return the existing instance
         * and ignore their argument. The inner INSTANCE check inside synchronized keeps racing
         * first calls from creating two repositories.
         */
        fun getInstance(trainerNetWork: TrainerNetWork) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: TrainerRepository(trainerNetWork).also { INSTANCE = it }
        }
    }
}
