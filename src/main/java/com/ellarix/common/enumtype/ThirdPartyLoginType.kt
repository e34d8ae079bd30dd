/*
 * Gives each third-party login provider an integer id, and getType maps an id back to its name,
 * returning "Google" for any unmatched id.
 */
package com.ellarix.common.enumtype

enum class ThirdPartyLoginType(val id: Int) {
    Apple(1),
    Facebook(2),
    Twitter(3),
    Google(4);

    companion object {

        fun getType(id: Int): String {
            return when (id) {
                Apple.id -> "Apple"
                Facebook.id -> "Facebook"
                Twitter.id -> "Twitter"
                else -> "Google"
            }
        }

    }
}
