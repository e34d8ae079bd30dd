/*
 * Numbers share destinations 1 to 5, from Facebook through Other.
 */
package com.ellarix.common.enumtype

enum class SharingPlatformType constructor(val id: Int) {
    Facebook(1), Twitter(2), Instagram(3), Post(4), Other(5);
}
