/*
 * Empty marker class whose instances hold no state.
 */
package com.ellarix.common.eventbus

class ReEditPostSuccessBean
