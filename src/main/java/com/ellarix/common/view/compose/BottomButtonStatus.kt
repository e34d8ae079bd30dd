/*
 * Sealed root for the loading, normal and result button states, which keeps subclasses in this
 * package and module.
 */
package com.ellarix.common.view.compose

sealed class BottomButtonStatus
