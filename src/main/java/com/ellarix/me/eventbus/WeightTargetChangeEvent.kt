/*
 * Event that carries a new weight target value as a Double.
 */
package com.ellarix.me.eventbus

class WeightTargetChangeEvent(var targetValue: Double)
