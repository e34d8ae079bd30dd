/*
 * Empty class whose instances hold no data and need no arguments.
 */
package com.ellarix.common.eventbus

class WorldTourPageChangedEventBean
