/*
 * Pairs a message type code with an id, compared by value.
 */
package com.ellarix.home.bean.message

data class MessageDeleteBean(var type: Int, var id: Long)
