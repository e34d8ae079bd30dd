/*
 * Field-less class whose meaning lies wholly in its type, with no data attached.
 */
package com.ellarix.common.eventbus

class CoursesGoTopEvent
