/*
 * Holds email, phone and zone plus bound logins, an empty list by default.
 */
package com.ellarix.me.bean

data class AccountPageBean(val email: String, val phone: String,val zone:String,
    val opens: ArrayList<AccountBindBean> = arrayListOf()
)
