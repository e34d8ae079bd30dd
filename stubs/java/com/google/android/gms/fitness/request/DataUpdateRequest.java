// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): replace a source's data over an interval by a new data set.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

/**
 * Immutable request pairing a data set with a nanosecond interval that it is to overwrite.
 */
public final class DataUpdateRequest {
    private final DataSet dataSet;
    private final long startNanos;
    private final long endNanos;

    private DataUpdateRequest(Builder b) {
        dataSet = b.dataSet;
        startNanos = b.startNanos;
        endNanos = b.endNanos;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startNanos;
        private long endNanos;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            if (start <= 0 || end < start) {
                throw new IllegalArgumentException("Invalid time interval " + start + "-" + end);
            }
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        /**
         * Unlike the real builder, this build does not check that the set's points lie inside the
         * interval; FitStore.update checks that instead.
         */
        public DataUpdateRequest build() {
            if (dataSet == null) {
                throw new IllegalStateException("Must set the data set");
            }
            if (endNanos == 0) {
                throw new IllegalStateException("Must set a valid time interval");
            }
            return new DataUpdateRequest(this);
        }
    }
}
