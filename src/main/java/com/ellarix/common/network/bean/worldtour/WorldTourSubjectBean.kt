/*
 * Wraps a non-null, mutable list of SubjectBean entries in one field.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.home.SubjectBean

data class WorldTourSubjectBean(
    val subjects: MutableList<SubjectBean>
)
