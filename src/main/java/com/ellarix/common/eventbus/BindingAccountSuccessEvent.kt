/*
 * Stateless marker class whose instances hold nothing and compare only by identity.
 */
package com.ellarix.common.eventbus

class BindingAccountSuccessEvent
