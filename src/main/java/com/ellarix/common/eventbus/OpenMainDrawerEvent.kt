/*
 * Stateless class whose type alone is its whole payload.
 */
package com.ellarix.common.eventbus

class OpenMainDrawerEvent
