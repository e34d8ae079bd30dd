/*
 * Bottom button state that, unlike loading and normal, carries an integer count.
 */
package com.ellarix.common.view.compose

class BottomButtonResult(val count: Int) : BottomButtonStatus()
