package com.ellarix.course.event

/**
 * 取消收藏课程的事情
 */
class CourseCancelFavoriteEvent(var courseId : Long) {
}
