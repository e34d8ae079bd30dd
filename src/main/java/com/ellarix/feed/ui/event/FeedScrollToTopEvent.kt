/*
 * Event carrying a tab title; a subscriber acts only when the title matches its own.
 */
package com.ellarix.feed.ui.event

class FeedScrollToTopEvent(var tabNames: String)
