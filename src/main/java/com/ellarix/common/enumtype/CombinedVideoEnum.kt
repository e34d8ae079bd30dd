/*
 * Course kinds on the combined training detail screen; getType matches a title exactly, case
 * included, and returns NO_COURSE for any unlisted title, such as "warmupcourse".
 */
package com.ellarix.common.enumtype

/*
组合训练课详情界面的类型；
 */
enum class CombinedVideoEnum(val title:String) {
    NO_COURSE("NoCourse"),//没有课程
    WARM_UP_COURSE("WarmUpCourse"),//热身课
    NORMAL_COURSE("NormalCourse"),//正常课程
    STRETCHING_COURSE("StretchingCourse"),//拉伸课
    ;

    companion object{
        fun getType(title:String) :CombinedVideoEnum{
            return when (title) {
                WARM_UP_COURSE.title -> WARM_UP_COURSE
                NORMAL_COURSE.title -> NORMAL_COURSE
                STRETCHING_COURSE.title -> STRETCHING_COURSE
                else -> NO_COURSE
            }
        }
    }
}
