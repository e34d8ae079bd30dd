/*
 * The plain bottom button state, which carries no data.
 */
package com.ellarix.common.view.compose

class BottomButtonNormal : BottomButtonStatus()
