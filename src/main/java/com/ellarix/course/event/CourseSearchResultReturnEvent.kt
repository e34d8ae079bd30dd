package com.ellarix.course.event

/**
 * 回传上一个界面搜索结果
 */
class CourseSearchResultReturnEvent(var message: String ,var  pageIndex: Int = 0) {
}
