/*
 * Holds the Blog items of one tips page.
 */
package com.ellarix.common.network.bean.course

class TipsPageBean() {
    /**
     * Starts as an empty list until assigned.
     */
    var datas: List<Blog> = mutableListOf()
}
