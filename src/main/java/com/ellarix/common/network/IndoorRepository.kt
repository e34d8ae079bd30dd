/*
 * Exposes indoor-sport and free-mode requests from IndoorNetWork as suspend calls. Each call goes
 * through netCall, inherited from BaseModel. One shared instance is handed out by getInstance. The
 * free-mode home call also forwards its equipment list before returning.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.FreeModeHomeDataBean
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.SportsHomeBean
import com.ellarix.common.utils.AddEquipmentUtils

class IndoorRepository private constructor(private val indoorNetWork: IndoorNetWork) :
    BaseModel() {

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: IndoorRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the inner null check stops two threads from both constructing one. The first caller's
         * IndoorNetWork is kept and later arguments are ignored.
         */
        fun getInstance(indoorNetWork: IndoorNetWork): IndoorRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: IndoorRepository(indoorNetWork).also { INSTANCE = it }
            }
        }
    }

    suspend fun indoorSportsHome(): SportsHomeBean =
        netCall { indoorNetWork.indoorSportsHome() }

    suspend fun indoorReport(bena: RequestExerciseBean): Any =
        netCall { indoorNetWork.indoorReport(bena) }

    suspend fun indoorRecommended(): List<CourseDetails> =
        netCall { indoorNetWork.indoorRecommended() }

    // Keeps the locally cached equipment list in sync with the server's
    suspend fun getFreeModeHomeData(): FreeModeHomeDataBean =
        netCall { indoorNetWork.getFreeModeHomeData() }.also {
            // Runs only when netCall returns normally, and the bean itself is returned unchanged.
            AddEquipmentUtils.updateMyEquipList(it.myEquip)
        }

    suspend fun freeModeQuickstart(tagId: Int): QuickStart = netCall { indoorNetWork.freeModeQuickstart(tagId)}
}
