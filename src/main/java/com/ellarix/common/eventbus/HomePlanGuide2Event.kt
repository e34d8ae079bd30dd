/*
 * Empty class whose instances differ only by identity, never by data.
 */
package com.ellarix.common.eventbus

class HomePlanGuide2Event
