/*
 * Empty class that carries no data beyond its own type.
 */
package com.ellarix.common.eventbus

class DeletePlanSuccessEvent
