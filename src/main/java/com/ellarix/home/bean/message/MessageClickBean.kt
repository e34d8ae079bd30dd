/*
 * Pairs a message type code with a message id, compared by value.
 */
package com.ellarix.home.bean.message

data class MessageClickBean(var type: Int, var messageId: Long)
