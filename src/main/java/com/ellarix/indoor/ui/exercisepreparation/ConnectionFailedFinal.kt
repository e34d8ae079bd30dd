/*
 * Reports a final connection failure by refreshing the device search status to ConnectFailed.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.common.enum_.RefreshDeviceSearchStatusType

suspend fun ExercisePreparationFragment.connectionFailedFinal() {
    refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.ConnectFailed)

}
