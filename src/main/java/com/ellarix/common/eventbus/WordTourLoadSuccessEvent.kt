/*
 * Stateless class with nothing to pass beyond the type itself.
 */
package com.ellarix.common.eventbus

class WordTourLoadSuccessEvent
