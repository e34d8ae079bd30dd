/*
 * Declares an empty non-data class, so its instances are equal only to themselves.
 */
package com.ellarix.course.bean

class SearchCardBean {
}
