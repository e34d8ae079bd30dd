/*
 * Non-data holder whose course details list starts as an empty ArrayList.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

//自定义 套装 CourseDetail

class CourseKitsPageBean {

    var datas: List<CourseDetails> = ArrayList()
}
