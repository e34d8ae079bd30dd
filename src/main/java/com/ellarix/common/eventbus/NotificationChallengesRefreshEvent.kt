/*
 * Marker type with no state, so one instance is as good as another.
 */
package com.ellarix.common.eventbus

class NotificationChallengesRefreshEvent
