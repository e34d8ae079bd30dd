/*
 * Keeps a mutable list of two broadcast names, and cadenceBroadcastName exposes that same list as
 * read-only, so later additions show through it.
 */
package com.ellarix.bluetooth.constant

object CadenceConstant {
    val cadenceBroadcastNameList = ArrayList<String>().apply {
        add("SunnyKit")
        add("CB110")
    }
    val cadenceBroadcastName: List<String>
        get() = cadenceBroadcastNameList
}
