// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): what BluetoothClient.search scans for: one or more Bluetooth LE scan rounds of a given length.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;
    private final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    /** Length of one scan round in milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** Number of rounds. */
    public int getTimes() {
        return times;
    }

    public static class Builder {
        private int duration = 10000;
        private int times = 1;

        /** One LE scan round of {@code duration} ms. */
        public Builder searchBluetoothLeDevice(int duration) {
            return searchBluetoothLeDevice(duration, 1);
        }

        /** {@code times} LE scan rounds of {@code duration} ms each. */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = Math.max(1, times);
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
