/*
 * Empty class whose instances carry no values.
 */
package com.ellarix.common.eventbus

class UpdateUserInfoEvent
