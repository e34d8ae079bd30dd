/*
 * Empty class with no state, so only its type carries any meaning.
 */
package com.ellarix.common.eventbus

class AdjustPlanSuccessEvent
