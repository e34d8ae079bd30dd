/*
 * Wraps a reassignable list of Blog values, a type taken from this package.
 */
package com.ellarix.home.bean

data class TipsCardBean(
    var datas: List<Blog>
)
