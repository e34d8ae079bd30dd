/*
 * Lists the two calendar plan row kinds as the integer view types that CalendarPlanMultiAdapter
 * uses.
 */
package com.ellarix.course.adapter.calender

enum class CalendarPlanEnum (val typeValue:Int){
    CUSTOME_PLAN(1),
    OTHER_PLAN(2)

}
