// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): one reading (a value per field of the data type) over a time interval.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Times are kept in nanoseconds. Equality and hash code are by content (source, times, values), so a
 * point read back from the store has the same hash code as the one that was inserted.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final List<Value> values;

    DataPoint(DataSource dataSource, long startNanos, long endNanos, List<Value> values) {
        this.dataSource = dataSource;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public Value getValue(Field field) {
        return values.get(getDataType().indexOf(field));
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    long startNanos() {
        return startNanos;
    }

    long endNanos() {
        return endNanos;
    }

    List<Value> values() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataPoint)) return false;
        DataPoint p = (DataPoint) o;
        return p.dataSource.equals(dataSource) && p.startNanos == startNanos && p.endNanos == endNanos
                && p.values.equals(values);
    }

    @Override
    public int hashCode() {
        int h = dataSource.hashCode();
        h = h * 31 + Long.hashCode(startNanos);
        h = h * 31 + Long.hashCode(endNanos);
        h = h * 31 + values.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataPoint{");
        List<Field> fields = getDataType().getFields();
        for (int i = 0; i < fields.size(); i++) {
            sb.append(fields.get(i).getName()).append('=').append(values.get(i)).append(", ");
        }
        return sb.append(startNanos).append('-').append(endNanos).append(' ')
                .append(dataSource.getStreamIdentifier()).append('}').toString();
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<Value> values = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private boolean timeSet;

        Builder(DataSource dataSource) {
            if (dataSource == null) {
                throw new IllegalArgumentException("DataSource should be specified");
            }
            this.dataSource = dataSource;
            for (Field field : dataSource.getDataType().getFields()) {
                values.add(new Value(field.getFormat()));
            }
        }

        public Builder setField(Field field, int value) {
            values.get(dataSource.getDataType().indexOf(field)).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            values.get(dataSource.getDataType().indexOf(field)).setFloat(value);
            return this;
        }

        public Builder setField(Field field, String value) {
            values.get(dataSource.getDataType().indexOf(field)).setString(value);
            return this;
        }

        /** Activity name (e.g. "running") of an activity field. */
        public Builder setActivityField(Field field, String activity) {
            // Stores the activity name as a string value; in Play services the activity field has
            // integer format, and this call converts the name to the activity's integer code.
            return setField(field, activity);
        }

        /**
         * The only way to set the time in this stub; Play services' builder also offers
         * setTimestamp for a point at a single instant.
         */
        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            this.startNanos = unit.toNanos(startTime);
            this.endNanos = unit.toNanos(endTime);
            timeSet = true;
            return this;
        }

        public DataPoint build() {
            if (!timeSet) {
                throw new IllegalStateException("DataPoint time must be set");
            }
            if (startNanos > endNanos) {
                throw new IllegalStateException("DataPoint start time is after its end time");
            }
            return new DataPoint(dataSource, startNanos, endNanos, new ArrayList<>(values));
        }
    }
}
