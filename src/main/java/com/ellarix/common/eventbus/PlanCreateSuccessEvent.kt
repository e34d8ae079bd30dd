/*
 * Holds no fields, so its class identity is all it conveys.
 */
package com.ellarix.common.eventbus

class PlanCreateSuccessEvent
