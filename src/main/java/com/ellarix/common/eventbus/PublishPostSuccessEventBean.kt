/*
 * Argument-free class carrying nothing beyond its own type.
 */
package com.ellarix.common.eventbus

class PublishPostSuccessEventBean
