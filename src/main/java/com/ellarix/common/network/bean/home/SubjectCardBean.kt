package com.ellarix.common.network.bean.home

//推荐课程专题
data class SubjectCardBean(
    var datas: List<SubjectBean>,
)
