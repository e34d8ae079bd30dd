/*
 * Fieldless class, so two instances differ only by identity, not by value.
 */
package com.ellarix.common.eventbus

class NewPostSuccessBean
