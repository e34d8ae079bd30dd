/*
 * Wraps one reassignable list of Trainer objects in a data class.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.Trainer

data class TrainerCardBean(
    var datas: List<Trainer>
)
