/*
 * No properties, so creating one needs no arguments.
 */
package com.ellarix.common.eventbus

class PlanReportSuccessEvent
