/*
 * Carries no data, so a receiver can distinguish it only by its class.
 */
package com.ellarix.common.eventbus

class NotificationChallengesDetailsBackChangeEvent
