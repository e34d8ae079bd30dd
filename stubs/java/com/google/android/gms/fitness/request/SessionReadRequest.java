// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): which sessions (and data types inside them) to read over an interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The built request keeps its interval, data types and all-apps flag but exposes none of them,
 * unlike the Play services class, which offers getters such as getStartTime, getEndTime and
 * getDataTypes.
 */
public final class SessionReadRequest {
    private final long startNanos;
    private final long endNanos;
    private final List<DataType> dataTypes;
    private final boolean fromAllApps;

    private SessionReadRequest(Builder b) {
        startNanos = b.startNanos;
        endNanos = b.endNanos;
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        fromAllApps = b.fromAllApps;
    }

    public static final class Builder {
        private long startNanos;
        private long endNanos;
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean fromAllApps;

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            fromAllApps = true;
            return this;
        }

        public SessionReadRequest build() {
            if (startNanos <= 0 || endNanos <= startNanos) {
                throw new IllegalStateException("Invalid start time " + startNanos + " or end time " + endNanos);
            }
            return new SessionReadRequest(this);
        }
    }
}
