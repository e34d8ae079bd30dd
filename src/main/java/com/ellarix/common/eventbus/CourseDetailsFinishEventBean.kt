/*
 * Empty class without fields, so two separate instances are never equal to each other.
 */
package com.ellarix.common.eventbus

class CourseDetailsFinishEventBean
