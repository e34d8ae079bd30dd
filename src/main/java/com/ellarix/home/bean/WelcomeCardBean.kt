/*
 * Holds a text string and a title string as plain data.
 */
package com.ellarix.home.bean

data class WelcomeCardBean(var text:String,var title:String)
