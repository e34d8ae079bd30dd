/*
 * Pairs a course home bean with a world tour home bean.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.worldtour.WorldTourHomeBean

data class WorkoutHomeBean(val course: CourseHomeBean, val worldTour: WorldTourHomeBean)
