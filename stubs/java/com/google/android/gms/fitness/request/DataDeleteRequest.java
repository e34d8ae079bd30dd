// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): which data types to delete over which interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Immutable deletion request; the builder checks the interval when it is set and the type list
 * when it is built.
 */
public final class DataDeleteRequest {
    private final List<DataType> dataTypes;
    private final long startNanos;
    private final long endNanos;

    private DataDeleteRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        startNanos = b.startNanos;
        endNanos = b.endNanos;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startNanos;
        private long endNanos;

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            if (start <= 0 || end <= start) {
                throw new IllegalArgumentException("Invalid time interval " + start + "-" + end);
            }
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public DataDeleteRequest build() {
            if (endNanos == 0) {
                throw new IllegalStateException("Must specify a valid time interval");
            }
            // The real builder also takes data sources, sessions or delete-all flags and fails
            // only when none is chosen; here data types are the sole target.
            if (dataTypes.isEmpty()) {
                throw new IllegalStateException("No data types specified to delete");
            }
            return new DataDeleteRequest(this);
        }
    }
}
