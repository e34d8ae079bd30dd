/*
 * Fieldless class whose equality is identity-based, since it is not a data class.
 */
package com.ellarix.common.eventbus

class UpdateHomeUserInfoEvent
