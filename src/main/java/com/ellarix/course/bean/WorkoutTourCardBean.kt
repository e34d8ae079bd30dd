/*
 * Declares a class with an empty primary constructor and no properties.
 */
package com.ellarix.course.bean

class WorkoutTourCardBean(
)
