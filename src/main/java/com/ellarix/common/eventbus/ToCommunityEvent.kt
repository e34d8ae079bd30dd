/*
 * Empty class with no state, so only its type carries meaning.
 */
package com.ellarix.common.eventbus

class ToCommunityEvent
