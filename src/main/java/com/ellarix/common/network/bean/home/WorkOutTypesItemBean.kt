package com.ellarix.common.network.bean.home

import java.io.Serializable

/**
 * Serializable, so each CourseChannelBean in the list must be Serializable too.
 */
data class WorkOutTypesItemBean(val workoutTypesList:ArrayList<CourseChannelBean> = arrayListOf()):Serializable
