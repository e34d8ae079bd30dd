/*
 * Three constants, each holding a lowercase string ending in _impression.
 */
package com.ellarix.common.enum_

enum class Impression(val value: String) {
    HOME_BANNER_IMPRESSION("home_banner_impression"),
    COURSE_IMPRESSION("course_impression"),
    CHALLENGE_IMPRESSION("challenge_impression")
}
