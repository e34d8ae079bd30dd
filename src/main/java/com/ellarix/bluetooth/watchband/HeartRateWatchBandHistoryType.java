/*
 * Three history kinds; None comes first, with ordinal 0.
 */
package com.ellarix.bluetooth.watchband;

public enum HeartRateWatchBandHistoryType {
    None,
    HeartRate,
    FifteenMinSteps
}
