/*
 * Reports a failed cadence connection by setting the device search status to ConnectFailed.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.common.enum_.RefreshDeviceSearchStatusType

internal fun ExercisePreparationFragment.cadenceConnectionFailed() {
    refreshDeviceSearchStatus(
        RefreshDeviceSearchStatusType.ConnectFailed
    )
}
