package com.ellarix.me.bean

/**
 * The type codes and boundStatus values are listed in the comment below this class.
 */
data class AccountBindBean(val boundStatus: Int,val name: String,val type: Int)

/**
 * 0 email
 * 1 phone
 * 2 apple
 * 3 google
 * 4 微信
 * 5 QQ
 *boundStatus 0-未绑定 1-已绑定
 */
