/*
 * Stateless class with no fields, meaningful only as a type.
 */
package com.ellarix.common.eventbus

class HomeTabWorkoutGuideEvent
