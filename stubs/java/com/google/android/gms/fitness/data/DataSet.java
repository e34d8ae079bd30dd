// Stand-in for Play services Fitness (com.google.android.gms:play-services-fitness, not served by the registry; Google Fit cannot be reached here): data points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable copy of the points handed to its builder, each of which has the set's own data
 * source.
 */
public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = Collections.unmodifiableList(new ArrayList<>(dataPoints));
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

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    @Override
    public String toString() {
        return "DataSet{" + dataSource.getStreamIdentifier() + " " + dataPoints + "}";
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> points = new ArrayList<>();

        Builder(DataSource dataSource) {
            if (dataSource == null) {
                throw new IllegalArgumentException("DataSource should be specified");
            }
            this.dataSource = dataSource;
        }

        /**
         * Only the source is checked here, whereas Play services also rejects a point whose
         * timestamp has not been set.
         */
        public Builder add(DataPoint dataPoint) {
            if (!dataPoint.getDataSource().equals(dataSource)) {
                throw new IllegalArgumentException("Data point source " + dataPoint.getDataSource()
                        + " does not match the data set's source " + dataSource);
            }
            points.add(dataPoint);
            return this;
        }

        public Builder addAll(Iterable<DataPoint> dataPoints) {
            for (DataPoint point : dataPoints) {
                add(point);
            }
            return this;
        }

        public DataSet build() {
            return new DataSet(dataSource, points);
        }
    }
}
