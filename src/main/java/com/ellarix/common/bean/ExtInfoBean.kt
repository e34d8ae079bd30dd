/*
 * Holds a single mutable status string, which is empty until set.
 */
package com.ellarix.common.bean

class ExtInfoBean {
    var status: String= ""
}
