/*
 * Wraps a reassignable, non-null list of SubjectBean values as a data class.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.home.SubjectBean

data class SubjectCardBean(
    var datas: List<SubjectBean>,
)
