/*
 * Receives watch band output: one data result, a history list, and instruction results with an ack
 * value.
 */
package com.ellarix.bluetooth.watchband;

import java.util.ArrayList;

public interface HeartRateWatchBandCallBack {

    void dataReturned(HeartRateWatchBandDataReturned result);

    void dataHistory(ArrayList<HeartRateWatchBandHistoricalDataListBean> dataListBeans);
    void  sendInstruction(HeartRateWatchBandResultType resultType, int ackAck);
}
