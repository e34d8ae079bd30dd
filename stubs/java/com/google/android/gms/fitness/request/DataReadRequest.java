// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): what a history read returns: raw types and aggregates, optionally bucketed by time.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    /** A raw read ({@code output == null}) or an aggregate of {@code input} into {@code output}. */
    public static final class Item {
        public final DataType input;
        public final DataSource source;
        public final DataType output;

        Item(DataType input, DataSource source, DataType output) {
            this.input = input;
            this.source = source;
            this.output = output;
        }
    }

    private final List<Item> items;
    private final long startNanos;
    private final long endNanos;
    private final long bucketNanos;

    private DataReadRequest(Builder b) {
        items = Collections.unmodifiableList(new ArrayList<>(b.items));
        startNanos = b.startNanos;
        endNanos = b.endNanos;
        bucketNanos = b.bucketNanos;
    }

    public List<Item> getItems() {
        return items;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** Bucket length, 0 when not bucketed. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final List<Item> items = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private long bucketNanos;
        private boolean rangeSet;

        public Builder read(DataType dataType) {
            items.add(new Item(dataType, null, null));
            return this;
        }

        public Builder read(DataSource dataSource) {
            items.add(new Item(dataSource.getDataType(), dataSource, null));
            return this;
        }

        public Builder aggregate(DataType inputType, DataType outputType) {
            items.add(new Item(inputType, null, outputType));
            return this;
        }

        public Builder aggregate(DataSource dataSource, DataType outputType) {
            items.add(new Item(dataSource.getDataType(), dataSource, outputType));
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            }
            bucketNanos = unit.toNanos(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            rangeSet = true;
            return this;
        }

        public DataReadRequest build() {
            if (items.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            if (!rangeSet || startNanos <= 0 || endNanos <= startNanos) {
                throw new IllegalStateException("Invalid start time " + startNanos + " or end time " + endNanos);
            }
            for (Item item : items) {
                // Unlike this stub, the Fitness library's build() throws IllegalStateException
                // when an aggregate is requested with no bucketing strategy. Here the request is
                // accepted, and the aggregate is read as a single bucket spanning the whole time
                // range.
                if (item.output != null && bucketNanos == 0) {
                    // an aggregate without buckets is one bucket over the whole range
                    bucketNanos = endNanos - startNanos;
                }
            }
            return new DataReadRequest(this);
        }
    }
}
