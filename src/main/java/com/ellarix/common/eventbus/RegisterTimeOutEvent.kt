/*
 * Stateless type whose only information is its class.
 */
package com.ellarix.common.eventbus

class RegisterTimeOutEvent
