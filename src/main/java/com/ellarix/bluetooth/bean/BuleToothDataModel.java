package com.ellarix.bluetooth.bean;

/**
 * One queued outgoing command and how many times it has been sent.
 */
public class BuleToothDataModel {
    private byte[] data;
    private int sendCount = 0;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }
}
