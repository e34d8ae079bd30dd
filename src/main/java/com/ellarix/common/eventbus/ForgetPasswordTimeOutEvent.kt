/*
 * Empty class with no constructor parameters and no members.
 */
package com.ellarix.common.eventbus

class ForgetPasswordTimeOutEvent
