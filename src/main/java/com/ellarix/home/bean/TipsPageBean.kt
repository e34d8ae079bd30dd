/*
 * Plain class with identity equality, whose datas starts as an empty mutable list exposed as List.
 */
package com.ellarix.home.bean

class TipsPageBean {
    var datas :List<Blog> =mutableListOf()
}
