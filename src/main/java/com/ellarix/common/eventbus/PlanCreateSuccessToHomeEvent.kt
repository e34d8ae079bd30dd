/*
 * Empty type separate from PlanCreateSuccessEvent, so code can tell the two apart by class.
 */
package com.ellarix.common.eventbus

class PlanCreateSuccessToHomeEvent
