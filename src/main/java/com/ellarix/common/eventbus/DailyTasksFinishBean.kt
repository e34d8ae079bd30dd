/*
 * Marker class with no fields and no behaviour of its own.
 */
package com.ellarix.common.eventbus

class DailyTasksFinishBean
