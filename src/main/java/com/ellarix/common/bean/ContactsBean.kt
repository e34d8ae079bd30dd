/*
 * Contact record; all four fields default to empty, non-null strings.
 */
package com.ellarix.common.bean

class ContactsBean {
    var name: String = ""
    var userId: String = ""
    var number: String = ""
    var photoUri: String = ""
}
