// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): the data sets of one time bucket of a bucketed read.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long startNanos;
    private final long endNanos;
    private final List<DataSet> dataSets;

    public Bucket(long startTime, long endTime, TimeUnit unit, List<DataSet> dataSets) {
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    @Override
    public String toString() {
        return "Bucket{" + startNanos + "-" + endNanos + " " + dataSets + "}";
    }
}
