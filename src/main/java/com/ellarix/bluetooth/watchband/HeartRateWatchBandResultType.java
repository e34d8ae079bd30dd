/*
 * Result kinds passed to sendInstruction; ResultAck is the only constant.
 */
package com.ellarix.bluetooth.watchband;

public enum HeartRateWatchBandResultType {

    ResultAck
}
