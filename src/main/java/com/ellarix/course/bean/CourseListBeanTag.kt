package com.ellarix.course.bean

//下拉上拉用的 区分是加载还是刷新
data class CourseListBeanTag(val courseListBean: CourseListBean, val optType: Int)
