/*
 * No fields, so it is constructed without arguments and compared by identity.
 */
package com.ellarix.common.eventbus

class SocialLikeClickEvent
